// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunSelectedListAdapter.
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

public abstract class FunSelectedListAdapter extends com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter {

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FunSelectedListAdapter funSelectedListAdapter, ContactFriendBean contactFriendBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
