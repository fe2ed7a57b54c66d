// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): buttons of the chat input bar.
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class InputActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnActionClickListener {
        void onClick(View view, ActionItem item, int position);
    }

    private final List<ActionItem> items = new ArrayList<>();
    private OnActionClickListener listener;

    public void setItems(List<ActionItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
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
        ActionItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        // Items without an icon show their title, or the action name
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
        if (item.getIconResId() != 0) {
            view.setText(null);
        } else if (item.getTitleResId() != 0) {
            view.setText(item.getTitleResId());
        } else {
            view.setText(item.getAction());
        }
        view.setContentDescription(item.getAction());   // named for a screen reader, as the icon shows no word
        view.setOnClickListener(v -> c(this, item, holder.getBindingAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void c(InputActionAdapter adapter, ActionItem item, int position, View view) {
        if (adapter.listener != null) {
            adapter.listener.onClick(view, item, position);
        }
    }
}
