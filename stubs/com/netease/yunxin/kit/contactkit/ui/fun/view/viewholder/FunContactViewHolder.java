// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunContactViewHolder.
package com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class FunContactViewHolder extends com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder {
    public FunContactViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunContactViewHolder funContactViewHolder, BaseContactBean baseContactBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(FunContactViewHolder funContactViewHolder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
