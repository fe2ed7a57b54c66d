// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRobotBindActivity.
package com.netease.yunxin.kit.contactkit.ui.robot;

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
}
