// Stand-in for the NetEase IM SDK (not served by any registry): local conversation service over the same store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult;

import java.util.ArrayList;
import java.util.List;

public class LocalConversationServiceImpl implements V2NIMLocalConversationService {
    private final ImStore store = ImStore.get();
    private final ConversationServiceImpl cloud = new ConversationServiceImpl();

    @Override
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMLocalConversationResult> success, V2NIMFailureCallback failure) {
        cloud.getConversationList(offset, limit, result -> {
            List<V2NIMLocalConversation> list = new ArrayList<>();
            for (V2NIMConversation conversation : result.getConversationList()) {
                list.add(store.localSnapshot(conversation));
            }
            if (success != null) {
                success.onSuccess(new V2NIMLocalConversationResult(result.getOffset(), result.isFinished(), list));
            }
        }, failure);
    }

    @Override
    public void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMLocalConversation> success, V2NIMFailureCallback failure) {
        cloud.getConversation(conversationId, conversation -> {
            if (success != null) {
                success.onSuccess(store.localSnapshot(conversation));
            }
        }, failure);
    }

    @Override
    public void deleteConversation(String conversationId, boolean clearMessage, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        cloud.deleteConversation(conversationId, clearMessage, success, failure);
    }

    @Override
    public int getTotalUnreadCount() {
        return cloud.getTotalUnreadCount();
    }

    @Override
    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure) {
        cloud.clearUnreadCountByIds(conversationIds, success, failure);
    }

    @Override
    public void markConversationRead(String conversationId, V2NIMSuccessCallback<Long> success, V2NIMFailureCallback failure) {
        cloud.markConversationRead(conversationId, success, failure);
    }

    @Override
    public void addConversationListener(V2NIMLocalConversationListener listener) {
        store.localConversationListeners.add(listener);
    }

    @Override
    public void removeConversationListener(V2NIMLocalConversationListener listener) {
        store.localConversationListeners.remove(listener);
    }
}
