// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseSelectedListAdapter.
package com.netease.yunxin.kit.contactkit.ui.selector;

import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

public abstract class BaseSelectedListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(ContactFriendBean data);
    }
}
