// Stand-in for the NetEase IM SDK (not served by any registry): cache of local conversations kept for the notification center.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalConversationCache {
    private static final LocalConversationCache INSTANCE = new LocalConversationCache();

    private final Map<String, V2NIMLocalConversation> conversations = new LinkedHashMap<>();
    private boolean syncing;
    private boolean synced;

    public static LocalConversationCache getInstance() {
        return INSTANCE;
    }

    public synchronized void updateConversation(V2NIMLocalConversation conversation) {
        conversations.put(conversation.getConversationId(), conversation);
    }

    public synchronized void updateConversations(List<V2NIMLocalConversation> list) {
        for (V2NIMLocalConversation conversation : list) {
            updateConversation(conversation);
        }
    }

    public synchronized void removeConversations(List<String> conversationIds) {
        for (String id : conversationIds) {
            conversations.remove(id);
        }
    }

    public synchronized void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public synchronized void onSyncFinished() {
        synced = true;
    }
}
