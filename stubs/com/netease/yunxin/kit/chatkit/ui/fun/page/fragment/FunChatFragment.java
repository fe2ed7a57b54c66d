// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit page (chat) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

import java.util.ArrayList;
import java.util.Collections;

public abstract class FunChatFragment extends ChatBaseFragment {

    // The fun theme uses the same chat body, built in code
    @Override
    protected View initViewAndGetRootView(LayoutInflater inflater, ViewGroup container) {
        ChatView view = new ChatView(inflater.getContext());
        chatView = view;
        return view;
    }

    // Forward confirmed: the note goes to each picked conversation
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Z(FunChatFragment fragment, ArrayList targets, String text) {
        ChatRepo.forwardMessages(targets, Collections.emptyList(), text);
    }
}
