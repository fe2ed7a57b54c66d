// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat search by member base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class ChatSearchByMemberBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void G(ChatSearchByMemberBaseActivity activity, View view) {
        activity.finish();
    }
}
