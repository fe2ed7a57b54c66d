// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (robot list) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseRobotListActivity extends AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseRobotListActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
