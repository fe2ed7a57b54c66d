// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (chat text message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTextMessageViewHolder extends FunChatBaseMessageViewHolder {
    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    // Long press on the message
    public static boolean n(ChatTextMessageViewHolder holder, ChatMessageBean chatMessageBean, View view) {
        g(holder, view);
        return true;
    }

    // Selection change of the text: a full selection opens the message menu
    public static void o(ChatTextMessageViewHolder holder, View view, int position, ChatMessageBean message, CharSequence selected, boolean all) {
        if (all) {
            g(holder, view);
        }
    }
}
