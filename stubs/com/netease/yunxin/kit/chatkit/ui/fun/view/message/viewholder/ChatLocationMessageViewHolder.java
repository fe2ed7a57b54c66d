// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (chat location message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;

public class ChatLocationMessageViewHolder extends FunChatBaseMessageViewHolder {
    public ChatLocationMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    // Tap toggles the selection of the tapped view
    public static void n(ChatLocationMessageViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }
}
