// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): RobotBindAdapter.
package com.netease.yunxin.kit.contactkit.ui.robot;

public abstract class RobotBindAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface OnItemClickListener {}
}
