// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat forward base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class ChatForwardBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(ChatForwardBaseActivity activity, View view) {
        activity.finish();
    }
}
