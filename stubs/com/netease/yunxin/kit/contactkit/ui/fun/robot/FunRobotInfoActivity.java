// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): fun-theme kit page (robot info) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.fun.robot;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotInfoActivity;

public class FunRobotInfoActivity extends BaseRobotInfoActivity {

    // Back or close button of the page
    public static void P(FunRobotInfoActivity activity, View view) {
        activity.finish();
    }
}
