// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): RobotBindAdapter.
package com.netease.yunxin.kit.contactkit.ui.robot;

import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;

public abstract class RobotBindAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(RobotInfoBean data);
    }
}
