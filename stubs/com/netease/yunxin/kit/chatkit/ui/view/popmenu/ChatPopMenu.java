// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): long-press menu of a chat message, shown in a PopupWindow.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatPopMenuLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.List;

public class ChatPopMenu {
    private static final int COLUMNS = 5;

    private PopupWindow popupWindow;
    private ChatPopMenuLayoutBinding layoutBinding;

    public void show(Context context, View anchor, ChatMessageBean message, int minY) {
        List<PluginAction<?>> actions = ChatPopActionFactory.getInstance().getMessageActions(message);
        IChatPopMenu custom = ChatKitClient.getChatUIConfig() == null ? null : ChatKitClient.getChatUIConfig().chatPopMenu;
        if (custom != null) {
            actions = custom.customizePopMenu(actions, message);
        }
        if (actions == null || actions.isEmpty()) {
            return;
        }
        layoutBinding = ChatPopMenuLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        layoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, Math.min(actions.size(), COLUMNS)));
        layoutBinding.recyclerView.setAdapter(new ActionAdapter(actions));
        popupWindow = new PopupWindow(layoutBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Above the message unless that would cross the top of the list
        int y = Math.max(location[1] - anchor.getHeight(), minY);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void hide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private final class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PluginAction<?>> actions;

        ActionAdapter(List<PluginAction<?>> actions) {
            this.actions = actions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
            item.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PluginAction<?> action = actions.get(position);
            TextView item = (TextView) holder.itemView;
            item.setText(action.getTitle());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIcon(), 0, 0);
            item.setOnClickListener(v -> {
                hide();
                action.onClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}
