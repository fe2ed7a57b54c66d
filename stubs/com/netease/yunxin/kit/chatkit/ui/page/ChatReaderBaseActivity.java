// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): page listing who read a team message (the app has no team read receipts).
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo;

public class ChatReaderBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void G(ChatReaderBaseActivity activity, View view) {
        activity.finish();
    }

    // Read and unread counts of a team message, shown in the title
    public static void H(ChatReaderBaseActivity activity, IMTeamMsgAckInfo info) {
        if (info != null) {
            activity.setTitle(info.readCount + "/" + (info.readCount + info.unreadCount));
        }
    }

    // Tabs of the page: read members, then unread ones
    public static void F(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "已读" : "未读");
    }
}
