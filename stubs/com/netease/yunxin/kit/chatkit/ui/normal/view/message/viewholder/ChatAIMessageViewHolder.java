// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): answer bubble of an AI account; shown like a text bubble.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatAIMessageViewHolder extends ChatTextMessageViewHolder {

    public ChatAIMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    public static void n(ChatAIMessageViewHolder holder, View view, int position, ChatMessageBean message,
            CharSequence selected, boolean all) {
        q(holder, view, position, message, selected, all);
    }

    // Collapses the streaming indicator once tapped
    public static void o(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean p(ChatAIMessageViewHolder holder, ChatMessageBean message, View view) {
        return t(holder, message, view);
    }
}
