// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ordering of the chat page's message cache.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public final class ChatMsgCache {

    // Oldest message first, as the chat list shows them
    public static int a(ChatMessageBean a, ChatMessageBean b) {
        return Long.compare(a.getCreateTime(), b.getCreateTime());
    }
}
