// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (black list) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.normal.blacklist;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity;

public class BlackListActivity extends BaseBlackListActivity {

    // Back or close button of the page
    public static void I(BlackListActivity activity, View view) {
        activity.finish();
    }
}
