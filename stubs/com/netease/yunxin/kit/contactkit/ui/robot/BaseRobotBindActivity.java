// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRobotBindActivity.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.content.Intent;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;

public class BaseRobotBindActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseRobotBindActivity baseRobotBindActivity, View view) {
        baseRobotBindActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(BaseRobotBindActivity baseRobotBindActivity, View view) {
        baseRobotBindActivity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseRobotBindActivity baseRobotBindActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            baseRobotBindActivity.setResult(Activity.RESULT_OK, result.getData());
            baseRobotBindActivity.finish();
        }
    }

    // A robot was bound to the given account: handed back and the page closes
    public static void I(BaseRobotBindActivity activity, String accountId, RobotInfoBean robot) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("account_id", accountId)
                .putExtra("robot_account_id", robot.accountId));
        activity.finish();
    }
}
