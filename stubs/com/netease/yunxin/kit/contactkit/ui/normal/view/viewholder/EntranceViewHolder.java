// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list row (entrance) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public abstract class EntranceViewHolder extends BaseContactViewHolder {
    public EntranceViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(EntranceViewHolder holder, BaseContactBean baseContactBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
