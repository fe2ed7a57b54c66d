// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ContactViewHolder.
package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class ContactViewHolder extends com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder {
    public ContactViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ContactViewHolder contactViewHolder, BaseContactBean baseContactBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ContactViewHolder contactViewHolder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
