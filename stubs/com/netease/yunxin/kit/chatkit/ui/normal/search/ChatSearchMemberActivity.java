// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat search member) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.search;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchByMemberBaseActivity;

public class ChatSearchMemberActivity extends ChatSearchByMemberBaseActivity {

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void H(ChatSearchMemberActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }

    // Back or close button of the page
    public static void I(ChatSearchMemberActivity activity, View view) {
        activity.finish();
    }
}
