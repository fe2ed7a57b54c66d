// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): team chat page of the normal theme.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.View;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class ChatTeamFragment extends NormalChatFragment {

    public ChatTeamFragment() {
        conversationType = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
    }

    // Title back icon
    public static void b0(ChatTeamFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    // Banner close button
    public static void c0(ChatTeamFragment fragment, View view) {
        view.setVisibility(View.GONE);
    }

    // Title action: scroll to the newest message
    public static void d0(ChatTeamFragment fragment, View view) {
        fragment.chatView.getMessageListView().scrollToEnd();
    }
}
