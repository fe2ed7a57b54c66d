// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSearchMemberActivity.
package com.netease.yunxin.kit.chatkit.ui.normal.search;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;

public class ChatSearchMemberActivity extends com.netease.yunxin.kit.chatkit.ui.page.ChatSearchByMemberBaseActivity {

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(ChatSearchMemberActivity chatSearchMemberActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            chatSearchMemberActivity.setResult(Activity.RESULT_OK, result.getData());
            chatSearchMemberActivity.finish();
        }
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(ChatSearchMemberActivity chatSearchMemberActivity, View view) {
        chatSearchMemberActivity.finish();
    }
}
