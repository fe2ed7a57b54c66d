// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): fun-theme kit list row (contact) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public abstract class FunContactViewHolder extends BaseContactViewHolder {
    public FunContactViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(FunContactViewHolder holder, BaseContactBean baseContactBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    public static void b(FunContactViewHolder holder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
