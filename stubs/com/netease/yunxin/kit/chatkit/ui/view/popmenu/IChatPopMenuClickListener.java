// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): app handling of the default long-press menu actions.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IChatPopMenuClickListener {
    // Each returns true when the app handled the action, so the kit does nothing more
    default boolean onCopy(String text) {
        return false;
    }

    default boolean onReply(ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onDelete(ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onRecall(ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onVoiceToText(ChatMessageBean messageInfo) {
        return false;
    }
}
