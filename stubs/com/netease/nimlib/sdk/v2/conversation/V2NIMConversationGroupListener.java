// Stand-in for the NetEase IM SDK (not served by any registry): listener for conversation groups.
package com.netease.nimlib.sdk.v2.conversation;

import java.util.List;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;

public interface V2NIMConversationGroupListener {
    default void onConversationGroupCreated(V2NIMConversationGroup conversationGroup) {
    }

    default void onConversationGroupDeleted(String groupId) {
    }

    default void onConversationGroupChanged(V2NIMConversationGroup conversationGroup) {
    }

    default void onConversationsAddedToGroup(String groupId, List<V2NIMConversation> conversations) {
    }

    default void onConversationsRemovedFromGroup(String groupId, List<String> conversationIds) {
    }
}
