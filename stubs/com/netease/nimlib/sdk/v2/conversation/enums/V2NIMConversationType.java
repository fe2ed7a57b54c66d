// Stand-in for the NetEase IM SDK (not served by any registry): conversation types.
package com.netease.nimlib.sdk.v2.conversation.enums;

public enum V2NIMConversationType {
    V2NIM_CONVERSATION_TYPE_UNKNOWN(0),
    V2NIM_CONVERSATION_TYPE_P2P(1),
    V2NIM_CONVERSATION_TYPE_TEAM(2),
    V2NIM_CONVERSATION_TYPE_SUPER_TEAM(3);

    private final int value;

    V2NIMConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMConversationType typeOfValue(int value) {
        for (V2NIMConversationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
