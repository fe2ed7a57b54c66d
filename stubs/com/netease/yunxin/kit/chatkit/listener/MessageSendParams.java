// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one outgoing message as seen by the send interceptors.
package com.netease.yunxin.kit.chatkit.listener;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;

public class MessageSendParams {
    private final V2NIMMessage message;
    private final String conversationId;
    private V2NIMSendMessageParams params;

    public MessageSendParams(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params) {
        this.message = message;
        this.conversationId = conversationId;
        this.params = params;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMSendMessageParams getParams() {
        return params;
    }

    public void setParams(V2NIMSendMessageParams params) {
        this.params = params;
    }
}
