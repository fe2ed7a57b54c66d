// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunRobotInfoActivity.
package com.netease.yunxin.kit.contactkit.ui.fun.robot;

import android.view.View;

public class FunRobotInfoActivity extends com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotInfoActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void P(FunRobotInfoActivity funRobotInfoActivity, View view) {
        funRobotInfoActivity.finish();
    }
}
