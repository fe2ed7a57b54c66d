// Stand-in for the NetEase IM SDK (not served by any registry): reference to a topic.
package com.netease.nimlib.sdk.v2.topic;

import java.io.Serializable;

public class V2NIMTopicRefer implements Serializable {
    private String conversationId;
    private String topicId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
