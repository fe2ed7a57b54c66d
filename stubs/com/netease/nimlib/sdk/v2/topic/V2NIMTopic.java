// Stand-in for the NetEase IM SDK (not served by any registry): topic of a conversation.
package com.netease.nimlib.sdk.v2.topic;

import java.io.Serializable;

public class V2NIMTopic implements Serializable {
    private String conversationId;
    private String topicId;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
