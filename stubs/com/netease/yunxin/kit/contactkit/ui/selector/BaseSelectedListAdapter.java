// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list adapter (selected list) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.selector;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

public abstract class BaseSelectedListAdapter extends Adapter<ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(ContactFriendBean data);
    }
}
