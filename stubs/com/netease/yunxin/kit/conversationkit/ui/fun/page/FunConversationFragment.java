// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): FunConversationFragment.
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.view.View;

public class FunConversationFragment extends androidx.fragment.app.Fragment {

    // Back button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void R(FunConversationFragment funConversationFragment, View view) {
        funConversationFragment.requireActivity().onBackPressed();
    }

    // Back button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void S(FunConversationFragment funConversationFragment, View view) {
        funConversationFragment.requireActivity().onBackPressed();
    }
}
