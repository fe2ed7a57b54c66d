// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BlackListViewHolder.
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class BlackListViewHolder extends com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder {
    public BlackListViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(BlackListViewHolder blackListViewHolder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
