// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): conversation ids of chat targets.
package com.netease.yunxin.kit.chatkit.utils;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public final class ConversationIdUtils {
    private ConversationIdUtils() {
    }

    public static String conversationId(String targetId, V2NIMConversationType type) {
        return V2NIMConversationIdUtil.conversationId(targetId, type);
    }
}
