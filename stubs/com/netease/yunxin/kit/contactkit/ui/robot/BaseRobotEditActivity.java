// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRobotEditActivity.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.app.Activity;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseRobotEditActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseRobotEditActivity baseRobotEditActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseRobotEditActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(BaseRobotEditActivity baseRobotEditActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            baseRobotEditActivity.setResult(Activity.RESULT_OK, result.getData());
            baseRobotEditActivity.finish();
        }
    }
}
