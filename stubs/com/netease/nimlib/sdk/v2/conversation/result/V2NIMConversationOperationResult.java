// Stand-in for the NetEase IM SDK (not served by any registry): result of a per-conversation operation.
package com.netease.nimlib.sdk.v2.conversation.result;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.V2NIMError;

public class V2NIMConversationOperationResult implements Serializable {
    private final String conversationId;
    private final V2NIMError error;

    public V2NIMConversationOperationResult(String conversationId, V2NIMError error) {
        this.conversationId = conversationId;
        this.error = error;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMError getError() {
        return error;
    }
}
