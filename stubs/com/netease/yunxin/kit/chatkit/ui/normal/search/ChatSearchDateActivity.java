// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSearchDateActivity.
package com.netease.yunxin.kit.chatkit.ui.normal.search;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class ChatSearchDateActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(ChatSearchDateActivity chatSearchDateActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(chatSearchDateActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
