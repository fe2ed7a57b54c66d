// Stand-in for the NetEase IM SDK (not served by any registry): builds and splits conversation ids (account|type|target).
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationIdUtil {
    private static final String SEPARATOR = "|";

    public static String conversationId(String targetId, V2NIMConversationType type) {
        if (targetId == null || type == null) {
            return null;
        }
        return NIMClient.getCurrentAccount() + SEPARATOR + type.getValue() + SEPARATOR + targetId;
    }

    public static String p2pConversationId(String accountId) {
        return conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public static String teamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
    }

    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = split(conversationId);
        if (parts == null) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        try {
            V2NIMConversationType type = V2NIMConversationType.typeOfValue(Integer.parseInt(parts[1]));
            return type == null ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN : type;
        } catch (NumberFormatException e) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }

    public static String conversationTargetId(String conversationId) {
        String[] parts = split(conversationId);
        return parts == null ? null : parts[2];
    }

    // Account ids contain no '|', so the first two separators delimit the parts.
    private static String[] split(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        int first = conversationId.indexOf(SEPARATOR);
        int second = first < 0 ? -1 : conversationId.indexOf(SEPARATOR, first + 1);
        if (second < 0) {
            return null;
        }
        return new String[] {conversationId.substring(0, first), conversationId.substring(first + 1, second), conversationId.substring(second + 1)};
    }
}
