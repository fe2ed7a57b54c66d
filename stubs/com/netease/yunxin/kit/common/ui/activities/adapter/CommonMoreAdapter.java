// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): CommonMoreAdapter.
package com.netease.yunxin.kit.common.ui.activities.adapter;

public abstract class CommonMoreAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface ItemClickListener {}
}
