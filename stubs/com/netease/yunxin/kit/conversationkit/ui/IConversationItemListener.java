// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): clicks on conversation list rows.
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public interface IConversationItemListener {
    // Each returns true when the app handled the click
    default boolean onClick(Context context, ConversationBean data, int position) {
        return false;
    }

    default boolean onLongClick(Context context, ConversationBean data, int position) {
        return false;
    }

    default boolean onAvatarClick(Context context, ConversationBean data, int position) {
        return false;
    }
}
