// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit page (chat search history) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.search;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;

public class FunChatSearchHistoryActivity extends ChatSearchBaseActivity {

    // Back or close button of the page
    public static void O(FunChatSearchHistoryActivity activity, View view) {
        activity.finish();
    }
}
