// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunTeamListViewHolder.
package com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class FunTeamListViewHolder extends com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder {
    public FunTeamListViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunTeamListViewHolder funTeamListViewHolder, BaseContactBean baseContactBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
