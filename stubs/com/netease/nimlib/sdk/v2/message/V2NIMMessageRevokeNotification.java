// Stand-in for the NetEase IM SDK (not served by any registry): notice that a message of the logged-in account's history was revoked.
package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

public class V2NIMMessageRevokeNotification implements Serializable {
    private final V2NIMMessageRefer messageRefer;

    public V2NIMMessageRevokeNotification(V2NIMMessageRefer messageRefer) {
        this.messageRefer = messageRefer;
    }

    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }
}
