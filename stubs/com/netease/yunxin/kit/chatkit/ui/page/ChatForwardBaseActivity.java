// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatForwardBaseActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

public class ChatForwardBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(ChatForwardBaseActivity chatForwardBaseActivity, View view) {
        chatForwardBaseActivity.finish();
    }
}
