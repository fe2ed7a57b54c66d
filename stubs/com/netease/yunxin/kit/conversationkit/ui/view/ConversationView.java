// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): the conversation list, a RecyclerView over ConversationBean rows.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationBaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final Adapter adapter = new Adapter();

    public ConversationView(Context context) {
        this(context, null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<ConversationBean> getDataList() {
        return adapter.items;
    }

    public void setData(List<ConversationBean> list) {
        adapter.items = new ArrayList<>(list);
        Collections.sort(adapter.items, ConversationUtils::a);
        adapter.notifyDataSetChanged();
    }

    // Adds new rows and replaces changed ones, keeping the list order
    public void updateData(List<ConversationBean> list) {
        for (ConversationBean bean : list) {
            int index = indexOf(bean.getConversationId());
            if (index >= 0) {
                adapter.items.set(index, bean);
            } else {
                adapter.items.add(bean);
            }
        }
        setData(adapter.items);
    }

    public void removeData(List<String> conversationIds) {
        for (String id : conversationIds) {
            int index = indexOf(id);
            if (index >= 0) {
                adapter.items.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
    }

    // Redraws the rows of these conversations
    public void updateConversation(List<String> conversationIds) {
        for (String id : conversationIds) {
            int index = indexOf(id);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getConversationId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    private static final class Adapter extends RecyclerView.Adapter<ConversationBaseViewHolder> {
        private List<ConversationBean> items = new ArrayList<>();

        private static ConversationUIConfig config() {
            return ConversationKitClient.getConversationUIConfig();
        }

        @Override
        public int getItemViewType(int position) {
            IConversationFactory factory = config() == null ? null : config().conversationFactory;
            return factory == null ? 0 : factory.getItemViewType(items.get(position));
        }

        @NonNull
        @Override
        public ConversationBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IConversationFactory factory = config() == null ? null : config().conversationFactory;
            ConversationBaseViewHolder holder = factory == null ? null : factory.createViewHolder(parent, viewType);
            return holder != null ? holder : ConversationBaseViewHolder.createDefault(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationBaseViewHolder holder, int position) {
            holder.setItemListener(config() == null ? null : config().itemClickListener);
            holder.onBindData(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
