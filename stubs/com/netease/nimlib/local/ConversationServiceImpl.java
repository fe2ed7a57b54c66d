// Stand-in for the NetEase IM SDK (not served by any registry): conversation service over the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationUpdate;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;

import java.util.ArrayList;
import java.util.List;

public class ConversationServiceImpl implements V2NIMConversationService {
    private final ImStore store = ImStore.get();

    @Override
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMConversationResult> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2NIMConversation> all = store.conversationList(account);
        int from = (int) Math.min(Math.max(offset, 0), all.size());
        int to = limit > 0 ? Math.min(all.size(), from + limit) : all.size();
        ImStore.succeed(success, new V2NIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    @Override
    public void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success, V2NIMFailureCallback failure) {
        String account = store.account();
        V2NIMConversation conversation = account == null ? null : store.conversation(account, conversationId, false);
        if (conversation == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "conversation not found");
            return;
        }
        ImStore.succeed(success, store.snapshot(conversation));
    }

    @Override
    public void getConversationListByIds(List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversation>> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2NIMConversation> result = new ArrayList<>();
        for (V2NIMConversation conversation : store.conversationList(account)) {
            if (conversationIds.contains(conversation.getConversationId())) {
                result.add(conversation);
            }
        }
        ImStore.succeed(success, result);
    }

    @Override
    public void createConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean created = store.conversation(account, conversationId, false) == null;
        V2NIMConversation snapshot = store.snapshot(store.conversation(account, conversationId, true));
        if (created) {
            store.notifyConversation(snapshot, true);
        }
        ImStore.succeed(success, snapshot);
    }

    @Override
    public void deleteConversation(String conversationId, boolean clearMessage, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null || store.removeConversation(account, conversationId, clearMessage) == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "conversation not found");
            return;
        }
        store.notifyConversationDeleted(conversationId);
        store.notifyTotalUnread(store.totalUnread(account));
        ImStore.succeed(success, null);
    }

    @Override
    public void updateConversation(String conversationId, V2NIMConversationUpdate updateInfo, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        V2NIMConversation conversation = own(conversationId, failure);
        if (conversation != null) {
            synchronized (store) {
                conversation.setServerExtension(updateInfo.getServerExtension());
            }
            changed(conversation, success);
        }
    }

    @Override
    public void updateConversationLocalExtension(String conversationId, String localExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        V2NIMConversation conversation = own(conversationId, failure);
        if (conversation != null) {
            synchronized (store) {
                conversation.setLocalExtension(localExtension);
            }
            changed(conversation, success);
        }
    }

    @Override
    public void stickTopConversation(String conversationId, boolean stickTop, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        V2NIMConversation conversation = own(conversationId, failure);
        if (conversation != null) {
            synchronized (store) {
                conversation.setStickTop(stickTop);
            }
            changed(conversation, success);
        }
    }

    @Override
    public int getTotalUnreadCount() {
        String account = store.account();
        return account == null ? 0 : store.totalUnread(account);
    }

    @Override
    public void getUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Integer> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int count = 0;
        for (V2NIMConversation conversation : store.conversationList(account)) {
            if (conversationIds.contains(conversation.getConversationId())) {
                count += conversation.getUnreadCount();
            }
        }
        ImStore.succeed(success, count);
    }

    @Override
    public void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        for (V2NIMConversation conversation : store.conversationList(account)) {
            store.markRead(account, conversation.getConversationId());
        }
        ImStore.succeed(success, null);
    }

    /** Clears each conversation's unread count; ids that are not found are reported back. */
    @Override
    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImStore.succeed(success, clear(account, conversationIds));
    }

    private List<V2NIMConversationOperationResult> clear(String account, List<String> conversationIds) {
        List<V2NIMConversationOperationResult> failed = new ArrayList<>();
        for (String id : conversationIds) {
            if (!store.markRead(account, id)) {
                failed.add(new V2NIMConversationOperationResult(id, new V2NIMError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), "conversation not found")));
            }
        }
        return failed;
    }

    @Override
    public void markConversationRead(String conversationId, V2NIMSuccessCallback<Long> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null || !store.markRead(account, conversationId)) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "conversation not found");
            return;
        }
        ImStore.succeed(success, System.currentTimeMillis());
    }

    @Override
    public void addConversationListener(V2NIMConversationListener listener) {
        store.conversationListeners.add(listener);
    }

    @Override
    public void removeConversationListener(V2NIMConversationListener listener) {
        store.conversationListeners.remove(listener);
    }

    private V2NIMConversation own(String conversationId, V2NIMFailureCallback failure) {
        String account = store.account();
        V2NIMConversation conversation = account == null ? null : store.conversation(account, conversationId, false);
        if (conversation == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "conversation not found");
        }
        return conversation;
    }

    private void changed(V2NIMConversation conversation, V2NIMSuccessCallback<Void> success) {
        store.notifyConversation(store.snapshot(conversation), false);
        ImStore.succeed(success, null);
    }
}
