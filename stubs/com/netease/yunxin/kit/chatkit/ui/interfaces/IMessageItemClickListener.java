// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): clicks on a chat message row.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IMessageItemClickListener {
    // Each returns true when the app handled the click
    default boolean onMessageClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onMessageLongClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onSelfIconClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }
}
