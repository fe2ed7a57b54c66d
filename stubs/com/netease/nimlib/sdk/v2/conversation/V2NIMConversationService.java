// Stand-in for the NetEase IM SDK (not served by any registry): cloud conversation service of the V2 API.
package com.netease.nimlib.sdk.v2.conversation;

import java.util.List;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationUpdate;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;

public interface V2NIMConversationService {
    void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMConversationResult> success, V2NIMFailureCallback failure);

    void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success, V2NIMFailureCallback failure);

    void getConversationListByIds(List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversation>> success, V2NIMFailureCallback failure);

    void createConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success, V2NIMFailureCallback failure);

    void deleteConversation(String conversationId, boolean clearMessage, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void updateConversation(String conversationId, V2NIMConversationUpdate updateInfo, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void updateConversationLocalExtension(String conversationId, String localExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void stickTopConversation(String conversationId, boolean stickTop, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    int getTotalUnreadCount();

    void getUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Integer> success, V2NIMFailureCallback failure);

    void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure);

    void markConversationRead(String conversationId, V2NIMSuccessCallback<Long> success, V2NIMFailureCallback failure);

    void addConversationListener(V2NIMConversationListener listener);

    void removeConversationListener(V2NIMConversationListener listener);
}
