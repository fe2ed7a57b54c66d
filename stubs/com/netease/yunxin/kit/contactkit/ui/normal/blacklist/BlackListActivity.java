// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BlackListActivity.
package com.netease.yunxin.kit.contactkit.ui.normal.blacklist;

import android.view.View;

public class BlackListActivity extends com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(BlackListActivity blackListActivity, View view) {
        blackListActivity.finish();
    }
}
