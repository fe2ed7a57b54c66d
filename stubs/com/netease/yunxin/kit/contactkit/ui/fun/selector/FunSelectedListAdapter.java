// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): fun-theme kit list adapter (selected list) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;

public abstract class FunSelectedListAdapter extends BaseSelectedListAdapter {

    // Tap on a row: toggles its selection
    public static void c(FunSelectedListAdapter adapter, ContactFriendBean contactFriendBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
