// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): fun-theme kit page (robot list) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.fun.robot;

import android.app.Activity;
import android.content.Intent;

import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotListActivity;

public class FunRobotListActivity extends BaseRobotListActivity {

    // A robot was picked: its account is handed back and the page closes
    public static void I(FunRobotListActivity activity, RobotInfoBean robot) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("robot_account_id", robot.accountId));
        activity.finish();
    }
}
