// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list row (black list) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class BlackListViewHolder extends BaseContactViewHolder {
    public BlackListViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(BlackListViewHolder holder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
