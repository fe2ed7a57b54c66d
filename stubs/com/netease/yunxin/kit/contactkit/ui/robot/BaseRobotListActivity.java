// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRobotListActivity.
package com.netease.yunxin.kit.contactkit.ui.robot;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseRobotListActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseRobotListActivity baseRobotListActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseRobotListActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
