// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatReaderBaseActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo;

public class ChatReaderBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(ChatReaderBaseActivity chatReaderBaseActivity, View view) {
        chatReaderBaseActivity.finish();
    }
}
