// Stand-in for the NetEase IM SDK (not served by any registry): listener for cloud conversation changes.
package com.netease.nimlib.sdk.v2.conversation;

import java.util.List;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;

public interface V2NIMConversationListener {
    default void onSyncStarted() {
    }

    default void onSyncFinished() {
    }

    default void onSyncFailed(V2NIMError error) {
    }

    default void onConversationCreated(V2NIMConversation conversation) {
    }

    default void onConversationDeleted(List<String> conversationIds) {
    }

    default void onConversationChanged(List<V2NIMConversation> conversationList) {
    }

    default void onTotalUnreadCountChanged(int unreadCount) {
    }

    default void onUnreadCountChangedByFilter(V2NIMConversationFilter filter, int unreadCount) {
    }

    default void onConversationReadTimeUpdated(String conversationId, long readTime) {
    }
}
