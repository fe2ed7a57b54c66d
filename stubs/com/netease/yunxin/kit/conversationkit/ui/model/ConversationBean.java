// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): one row of the conversation list.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public class ConversationBean {
    public V2NIMConversation infoData;
    public int viewType;

    public ConversationBean(V2NIMConversation infoData) {
        this.infoData = infoData;
    }

    public String getConversationId() {
        return infoData.getConversationId();
    }

    public V2NIMConversationType getConversationType() {
        return infoData.getType();
    }

    public String getTargetId() {
        return V2NIMConversationIdUtil.conversationTargetId(infoData.getConversationId());
    }

    public long getUpdateTime() {
        return infoData.getUpdateTime();
    }
}
