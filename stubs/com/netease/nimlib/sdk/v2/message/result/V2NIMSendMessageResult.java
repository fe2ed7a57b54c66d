// Stand-in for the NetEase IM SDK (not served by any registry): result of a send.
package com.netease.nimlib.sdk.v2.message.result;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMSendMessageResult implements Serializable {
    private final V2NIMMessage message;

    public V2NIMSendMessageResult(V2NIMMessage message) {
        this.message = message;
    }

    public V2NIMMessage getMessage() {
        return message;
    }
}
