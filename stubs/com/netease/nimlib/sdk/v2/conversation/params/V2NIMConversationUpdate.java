// Stand-in for the NetEase IM SDK (not served by any registry): update of a conversation's server extension.
package com.netease.nimlib.sdk.v2.conversation.params;

import java.io.Serializable;

public class V2NIMConversationUpdate implements Serializable {
    private String serverExtension;

    public V2NIMConversationUpdate() {
    }

    public V2NIMConversationUpdate(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }
}
