// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunBlackListActivity.
package com.netease.yunxin.kit.contactkit.ui.fun.blacklist;

import android.view.View;

public class FunBlackListActivity extends com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(FunBlackListActivity funBlackListActivity, View view) {
        funBlackListActivity.finish();
    }
}
