// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (robot list) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.normal.robot;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotListActivity;

public class RobotListActivity extends BaseRobotListActivity {

    // Back or close button of the page
    public static void G(RobotListActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(RobotListActivity activity, View view) {
        activity.finish();
    }
}
