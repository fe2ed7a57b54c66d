// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (robot view config) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseRobotViewConfigActivity extends AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseRobotViewConfigActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Back or close button of the page
    public static void G(BaseRobotViewConfigActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(BaseRobotViewConfigActivity activity, View view) {
        activity.finish();
    }
}
