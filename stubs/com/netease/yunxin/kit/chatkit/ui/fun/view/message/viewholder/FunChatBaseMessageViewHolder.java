// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (chat base message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption;

public class FunChatBaseMessageViewHolder extends ChatBaseMessageViewHolder {
    public FunChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    // Message click
    public static void i(FunChatBaseMessageViewHolder holder, ChatMessageBean message, View view) {
        f(holder, view);
    }

    // Failed-state icon: send again
    public static void j(FunChatBaseMessageViewHolder holder, MessageStatusUIOption option, View view) {
        b(holder, view);
    }

    // Message long click
    public static void l(FunChatBaseMessageViewHolder holder, ChatMessageBean message, View view) {
        g(holder, view);
    }
}
