// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): RobotListActivity.
package com.netease.yunxin.kit.contactkit.ui.normal.robot;

import android.view.View;

public class RobotListActivity extends com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotListActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(RobotListActivity robotListActivity, View view) {
        robotListActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(RobotListActivity robotListActivity, View view) {
        robotListActivity.finish();
    }
}
