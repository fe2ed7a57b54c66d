// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ordering of cached chat messages.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public final class ChatMsgCache {

    // Older message first
    public static int a(ChatMessageBean a, ChatMessageBean b) {
        return Long.compare(a.getMessage().getCreateTime(), b.getMessage().getCreateTime());
    }
}
