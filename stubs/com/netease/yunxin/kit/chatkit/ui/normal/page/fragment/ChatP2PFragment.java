// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one-to-one chat page of the normal theme.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

import java.util.List;

public class ChatP2PFragment extends NormalChatFragment {

    @Override
    public void initData() {
        ((ChatP2PViewModel) viewModel).getP2PData(anchorMessage);
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        ChatP2PViewModel model = (ChatP2PViewModel) viewModel;
        model.getMessageReceiptLiveData().observe(getViewLifecycleOwner(), receipt -> h0(this, receipt));
        model.getTypeStateLiveData().observe(getViewLifecycleOwner(), typing -> d0(this, typing));
    }

    // Load result of a page of messages
    public static void b0(ChatP2PFragment fragment, FetchResult<List<com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean>> result) {
        fragment.onLoadMessage(result);
    }

    // Typing state of the peer
    public static void d0(ChatP2PFragment fragment, Boolean typing) {
        fragment.chatView.setTypeState(Boolean.TRUE.equals(typing));
    }

    // Received messages
    public static void e0(ChatP2PFragment fragment, FetchResult<List<com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean>> result) {
        fragment.onReceiveMessage(result);
    }

    // Online state of the peer, shown with the typing line
    public static void f0(ChatP2PFragment fragment, Boolean online) {
        fragment.chatView.setTypeState(false);
    }

    // Read receipt: every own message up to the receipt time is read
    public static void h0(ChatP2PFragment fragment, V2NIMP2PMessageReadReceipt receipt) {
        fragment.chatView.getMessageListView().getMessageAdapter().notifyDataSetChanged();
    }
}
