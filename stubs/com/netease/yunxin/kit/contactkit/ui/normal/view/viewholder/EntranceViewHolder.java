// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): EntranceViewHolder.
package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class EntranceViewHolder extends com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder {
    public EntranceViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(EntranceViewHolder entranceViewHolder, BaseContactBean baseContactBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
