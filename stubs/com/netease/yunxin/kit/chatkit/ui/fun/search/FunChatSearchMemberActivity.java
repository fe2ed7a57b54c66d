// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatSearchMemberActivity.
package com.netease.yunxin.kit.chatkit.ui.fun.search;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;

public class FunChatSearchMemberActivity extends com.netease.yunxin.kit.chatkit.ui.page.ChatSearchByMemberBaseActivity {

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(FunChatSearchMemberActivity funChatSearchMemberActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            funChatSearchMemberActivity.setResult(Activity.RESULT_OK, result.getData());
            funChatSearchMemberActivity.finish();
        }
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(FunChatSearchMemberActivity funChatSearchMemberActivity, View view) {
        funChatSearchMemberActivity.finish();
    }
}
