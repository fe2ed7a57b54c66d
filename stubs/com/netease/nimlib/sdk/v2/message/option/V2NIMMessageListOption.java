// Stand-in for the NetEase IM SDK (not served by any registry): history query: conversation, types, time window, direction, limit.
package com.netease.nimlib.sdk.v2.message.option;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import java.util.List;

public class V2NIMMessageListOption implements Serializable {
    private String conversationId;
    private List<V2NIMMessageType> messageTypes;
    private long beginTime;
    private long endTime;
    private int limit = 50;
    private V2NIMMessage anchorMessage;
    private V2NIMMessageQueryDirection direction = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;

    public String getConversationId() {
        return conversationId;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    public V2NIMMessage getAnchorMessage() {
        return anchorMessage;
    }

    public V2NIMMessageQueryDirection getDirection() {
        return direction;
    }

    public static class V2NIMMessageListOptionBuilder {
        private final V2NIMMessageListOption target = new V2NIMMessageListOption();

        public static V2NIMMessageListOptionBuilder builder(String conversationId) {
            V2NIMMessageListOptionBuilder builder = new V2NIMMessageListOptionBuilder();
            builder.target.conversationId = conversationId;
            return builder;
        }

        public V2NIMMessageListOptionBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            target.messageTypes = messageTypes;
            return this;
        }

        public V2NIMMessageListOptionBuilder withLimit(int limit) {
            target.limit = limit;
            return this;
        }

        public V2NIMMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchorMessage) {
            target.anchorMessage = anchorMessage;
            return this;
        }

        public V2NIMMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection direction) {
            target.direction = direction;
            return this;
        }

        public V2NIMMessageListOption build() {
            return target;
        }
    }
}
