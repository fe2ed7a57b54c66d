// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one search hit with what matched.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation;

public class ConversationSearchInfo {
    private final V2NIMBaseConversation conversation;
    private RecordHitInfo hitInfo;
    private HitType hitType;

    public ConversationSearchInfo(V2NIMBaseConversation conversation) {
        this.conversation = conversation;
    }

    public V2NIMBaseConversation getConversation() {
        return conversation;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }

    public void setHitInfo(RecordHitInfo hitInfo) {
        this.hitInfo = hitInfo;
    }

    public HitType getHitType() {
        return hitType;
    }

    public void setHitType(HitType hitType) {
        this.hitType = hitType;
    }
}
