// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (robot edit) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.app.Activity;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseRobotEditActivity extends AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseRobotEditActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void K(BaseRobotEditActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
