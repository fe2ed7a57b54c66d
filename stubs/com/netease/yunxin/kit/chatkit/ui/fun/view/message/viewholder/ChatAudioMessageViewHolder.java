// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (chat audio message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatAudioMessageViewHolder extends FunChatBaseMessageViewHolder {
    public ChatAudioMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    // Tap on the message
    public static void n(ChatAudioMessageViewHolder holder, ChatMessageBean chatMessageBean, View view) {
        f(holder, view);
    }
}
