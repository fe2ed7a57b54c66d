// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseTeamProfileActivity.
package com.netease.yunxin.kit.contactkit.ui.team;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseTeamProfileActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseTeamProfileActivity baseTeamProfileActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseTeamProfileActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(BaseTeamProfileActivity baseTeamProfileActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseTeamProfileActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(BaseTeamProfileActivity baseTeamProfileActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseTeamProfileActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
