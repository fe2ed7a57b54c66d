// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSearchByMemberBaseActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

public class ChatSearchByMemberBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(ChatSearchByMemberBaseActivity chatSearchByMemberBaseActivity, View view) {
        chatSearchByMemberBaseActivity.finish();
    }
}
