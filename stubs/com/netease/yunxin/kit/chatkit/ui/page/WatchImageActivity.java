// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): WatchImageActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class WatchImageActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(WatchImageActivity watchImageActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(watchImageActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
