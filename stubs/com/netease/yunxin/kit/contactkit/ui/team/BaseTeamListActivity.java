// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseTeamListActivity.
package com.netease.yunxin.kit.contactkit.ui.team;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseTeamListActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(BaseTeamListActivity baseTeamListActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseTeamListActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
