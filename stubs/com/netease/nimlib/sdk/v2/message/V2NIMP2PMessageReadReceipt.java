// Stand-in for the NetEase IM SDK (not served by any registry): read receipt of a p2p conversation.
package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

public class V2NIMP2PMessageReadReceipt implements Serializable {
    private final String conversationId;
    private final long timestamp;

    public V2NIMP2PMessageReadReceipt(String conversationId, long timestamp) {
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
