// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunSelectedListDialogAdapter.
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectedViewBean;

public abstract class FunSelectedListDialogAdapter extends com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter {

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FunSelectedListDialogAdapter funSelectedListDialogAdapter, SelectedViewBean selectedViewBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
