// Stand-in for the NetEase IM SDK (not served by any registry): filter for unread counts.
package com.netease.nimlib.sdk.v2.conversation.params;

import java.io.Serializable;
import java.util.List;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationFilter implements Serializable {
    private List<V2NIMConversationType> conversationTypes;
    private String conversationGroupId;
    private boolean ignoreMuted;

    public List<V2NIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public boolean isIgnoreMuted() {
        return ignoreMuted;
    }

    public void setIgnoreMuted(boolean ignoreMuted) {
        this.ignoreMuted = ignoreMuted;
    }
}
