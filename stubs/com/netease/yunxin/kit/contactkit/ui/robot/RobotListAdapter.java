// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list adapter (robot list) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.robot;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;

public abstract class RobotListAdapter extends Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(RobotInfoBean data);
    }
}
