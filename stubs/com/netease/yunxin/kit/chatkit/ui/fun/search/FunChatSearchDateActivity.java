// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatSearchDateActivity.
package com.netease.yunxin.kit.chatkit.ui.fun.search;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FunChatSearchDateActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(FunChatSearchDateActivity funChatSearchDateActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(funChatSearchDateActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
