// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (robot info) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public class BaseRobotInfoActivity extends AppCompatActivity {

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void K(BaseRobotInfoActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
