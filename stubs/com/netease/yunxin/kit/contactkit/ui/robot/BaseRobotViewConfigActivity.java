// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRobotViewConfigActivity.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.view.View;
import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseRobotViewConfigActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseRobotViewConfigActivity baseRobotViewConfigActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseRobotViewConfigActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(BaseRobotViewConfigActivity baseRobotViewConfigActivity, View view) {
        baseRobotViewConfigActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(BaseRobotViewConfigActivity baseRobotViewConfigActivity, View view) {
        baseRobotViewConfigActivity.finish();
    }
}
