// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatSearchHistoryActivity.
package com.netease.yunxin.kit.chatkit.ui.fun.search;

import android.view.View;

public class FunChatSearchHistoryActivity extends com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O(FunChatSearchHistoryActivity funChatSearchHistoryActivity, View view) {
        funChatSearchHistoryActivity.finish();
    }
}
