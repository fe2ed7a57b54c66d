// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSettingActivity.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.view.View;

public class ChatSettingActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(ChatSettingActivity chatSettingActivity, View view) {
        chatSettingActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(ChatSettingActivity chatSettingActivity, View view) {
        chatSettingActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(ChatSettingActivity chatSettingActivity, View view) {
        chatSettingActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void M(ChatSettingActivity chatSettingActivity, View view) {
        chatSettingActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O(ChatSettingActivity chatSettingActivity, View view) {
        chatSettingActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void P(ChatSettingActivity chatSettingActivity, View view) {
        chatSettingActivity.finish();
    }
}
