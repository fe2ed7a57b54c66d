// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): fun-theme kit page (black list) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.fun.blacklist;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity;

public class FunBlackListActivity extends BaseBlackListActivity {

    // Back or close button of the page
    public static void I(FunBlackListActivity activity, View view) {
        activity.finish();
    }
}
