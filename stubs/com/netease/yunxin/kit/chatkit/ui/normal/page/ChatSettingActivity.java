// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat setting) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class ChatSettingActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void G(ChatSettingActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(ChatSettingActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void I(ChatSettingActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void M(ChatSettingActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void O(ChatSettingActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void P(ChatSettingActivity activity, View view) {
        activity.finish();
    }
}
