// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list row (contact) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public abstract class ContactViewHolder extends BaseContactViewHolder {
    public ContactViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(ContactViewHolder holder, BaseContactBean baseContactBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    public static void b(ContactViewHolder holder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
