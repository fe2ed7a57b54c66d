// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (chat rich text message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatRichTextMessageViewHolder extends FunChatBaseMessageViewHolder {
    public ChatRichTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    // Long press on the message
    public static boolean n(ChatRichTextMessageViewHolder holder, ChatMessageBean chatMessageBean, View view) {
        g(holder, view);
        return true;
    }

    // Tap toggles the selection of the tapped view
    public static void o(ChatRichTextMessageViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void p(ChatRichTextMessageViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Selection change of the text: a full selection opens the message menu
    public static void q(ChatRichTextMessageViewHolder holder, View view, int position, ChatMessageBean message, CharSequence selected, boolean all) {
        if (all) {
            g(holder, view);
        }
    }

    // Makes the text selectable
    public void clickSelect(View view) {
        view.setSelected(true);
    }
}
