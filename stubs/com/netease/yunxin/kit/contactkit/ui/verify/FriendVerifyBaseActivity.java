// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FriendVerifyBaseActivity.
package com.netease.yunxin.kit.contactkit.ui.verify;

import android.view.View;
import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FriendVerifyBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(FriendVerifyBaseActivity friendVerifyBaseActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(friendVerifyBaseActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(FriendVerifyBaseActivity friendVerifyBaseActivity, View view) {
        friendVerifyBaseActivity.finish();
    }
}
