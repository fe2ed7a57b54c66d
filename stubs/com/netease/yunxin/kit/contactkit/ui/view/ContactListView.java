// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): contact list, a RecyclerView whose rows come from a ContactViewHolderFactory.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final List<BaseContactBean> items = new ArrayList<>();
    private ContactViewHolderFactory factory = new ContactViewHolderFactory();

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<BaseContactViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position).getViewType();
            }

            @NonNull
            @Override
            public BaseContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseContactViewHolder holder, int position) {
                holder.onBind(items.get(position), position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewHolderFactory(ContactViewHolderFactory factory) {
        this.factory = factory;
    }

    public void setData(List<? extends BaseContactBean> list) {
        items.clear();
        items.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }
}
