// Stand-in for the NetEase IM SDK (not served by any registry): one page of conversations.
package com.netease.nimlib.sdk.v2.conversation.result;

import java.io.Serializable;
import java.util.List;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;

public class V2NIMLocalConversationResult implements Serializable {
    private final long offset;
    private final boolean finished;
    private final List<V2NIMLocalConversation> conversationList;

    public V2NIMLocalConversationResult(long offset, boolean finished, List<V2NIMLocalConversation> conversationList) {
        this.offset = offset;
        this.finished = finished;
        this.conversationList = conversationList;
    }

    public long getOffset() {
        return offset;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2NIMLocalConversation> getConversationList() {
        return conversationList;
    }
}
