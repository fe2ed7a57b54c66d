// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): fun-theme kit page (conversation) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.view.View;
import androidx.fragment.app.Fragment;

public class FunConversationFragment extends Fragment {

    // Back button of the page
    public static void R(FunConversationFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    // Back button of the page
    public static void S(FunConversationFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
