// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRobotInfoActivity.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

public class BaseRobotInfoActivity extends androidx.appcompat.app.AppCompatActivity {

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(BaseRobotInfoActivity baseRobotInfoActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            baseRobotInfoActivity.setResult(Activity.RESULT_OK, result.getData());
            baseRobotInfoActivity.finish();
        }
    }
}
