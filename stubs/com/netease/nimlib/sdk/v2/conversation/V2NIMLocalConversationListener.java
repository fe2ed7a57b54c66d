// Stand-in for the NetEase IM SDK (not served by any registry): listener for local conversation changes.
package com.netease.nimlib.sdk.v2.conversation;

import java.util.List;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;

public interface V2NIMLocalConversationListener {
    default void onSyncStarted() {
    }

    default void onSyncFinished() {
    }

    default void onSyncFailed(V2NIMError error) {
    }

    default void onConversationCreated(V2NIMLocalConversation conversation) {
    }

    default void onConversationDeleted(List<String> conversationIds) {
    }

    default void onConversationChanged(List<V2NIMLocalConversation> conversationList) {
    }

    default void onTotalUnreadCountChanged(int unreadCount) {
    }

    default void onUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
    }

    default void onConversationReadTimeUpdated(String conversationId, long readTime) {
    }
}
