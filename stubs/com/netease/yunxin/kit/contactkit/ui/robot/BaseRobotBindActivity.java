// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (robot bind) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;

public class BaseRobotBindActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(BaseRobotBindActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(BaseRobotBindActivity activity, View view) {
        activity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void J(BaseRobotBindActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }

    // A robot was bound to the given account: handed back and the page closes
    public static void I(BaseRobotBindActivity activity, String accountId, RobotInfoBean robot) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("account_id", accountId)
                .putExtra("robot_account_id", robot.accountId));
        activity.finish();
    }
}
