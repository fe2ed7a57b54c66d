// Stand-in for the NetEase IM SDK (not served by any registry): export options (kept).
package com.netease.nimlib.sdk.v2.utility.option;

import java.io.Serializable;

public class V2NIMExportMessageOption implements Serializable {
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
