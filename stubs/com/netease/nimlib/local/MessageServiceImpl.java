// Stand-in for the NetEase IM SDK (not served by any registry): message service over the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageServiceImpl implements V2NIMMessageService {
    private final ImStore store = ImStore.get();

    @Override
    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params, V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure, V2NIMProgressCallback progress) {
        String account = store.account();
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null || targetId == null || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER, "bad message or conversation id");
            return;
        }
        if (params != null) {
            message.setMessageConfig(params.getMessageConfig());
            message.setPushConfig(params.getPushConfig());
            message.setRouteConfig(params.getRouteConfig());
        }
        int refused = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P && ImStore.serverCheck != null ? ImStore.serverCheck.applyAsInt(account, targetId) : 0;
        if (refused != 0) {
            message.setSenderId(account);
            message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
            V2NIMError error = new V2NIMError(refused, "refused by the app's server");
            if (failure != null) CallbackDispatcher.post(() -> failure.onFailure(error));
            return;
        }
        if (store.send(account, type, targetId, message) == null) {
            message.setSenderId(account);   // the SDK's own message is marked failed
            message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "not a member of team " + targetId);
            return;
        }
        if (progress != null && message.getAttachment() instanceof V2NIMMessageFileAttachment) {
            ImStore.succeed(progress::onProgress, 100);
        }
        ImStore.succeed(success, new V2NIMSendMessageResult(message));
    }

    @Override
    public void insertMessageToLocal(V2NIMMessage message, String conversationId, String senderId, long createTime, V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        message.setConversationId(conversationId);
        message.setConversationType(V2NIMConversationIdUtil.conversationType(conversationId));
        message.setSenderId(senderId == null ? account : senderId);
        message.setReceiverId(V2NIMConversationIdUtil.conversationTargetId(conversationId));
        message.setCreateTime(createTime > 0 ? createTime : System.currentTimeMillis());
        store.insert(account, message);
        ImStore.succeed(success, message);
    }

    /** Reads the logged-in account's history of one conversation. */
    @Override
    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean descending = option.getDirection() != V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC;
        List<V2NIMMessage> all;
        synchronized (store) {
            all = new ArrayList<>(store.history(account, option.getConversationId(), false));
        }
        if (descending) {
            Collections.reverse(all);
        }
        V2NIMMessage anchor = option.getAnchorMessage();
        boolean afterAnchor = anchor == null;
        List<V2NIMMessage> result = new ArrayList<>();
        for (V2NIMMessage message : all) {
            if (!afterAnchor) {
                afterAnchor = message.getMessageClientId().equals(anchor.getMessageClientId());
                continue;
            }
            long time = message.getCreateTime();
            if (option.getBeginTime() > 0 && time < option.getBeginTime()) {
                continue;
            }
            if (option.getEndTime() > 0 && time > option.getEndTime()) {
                continue;
            }
            if (option.getMessageTypes() != null && !option.getMessageTypes().isEmpty() && !option.getMessageTypes().contains(message.getMessageType())) {
                continue;
            }
            result.add(message);
            if (option.getLimit() > 0 && result.size() >= option.getLimit()) {
                break;
            }
        }
        ImStore.succeed(success, result);
    }

    @Override
    public void getMessageListByIds(List<String> messageClientIds, V2NIMSuccessCallback<List<V2NIMMessage>> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2NIMMessage> result = new ArrayList<>();
        for (V2NIMMessage message : store.allMessages(account)) {
            if (messageClientIds.contains(message.getMessageClientId())) {
                result.add(message);
            }
        }
        ImStore.succeed(success, result);
    }

    @Override
    public void deleteMessage(V2NIMMessage message, String serverExtension, boolean onlyDeleteLocal, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null || !store.removeMessage(account, message)) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "message not found");
            return;
        }
        ImStore.succeed(success, null);
    }

    /** Puts a tip in the place of a message the logged-in account sent, in every account's history. */
    @Override
    public void revokeMessage(V2NIMMessage message, V2NIMMessageRevokeParams revokeParams, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null || !message.isSelf() || store.revoke(message.getMessageClientId()) == 0) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "not a sent message of the logged-in account");
            return;
        }
        ImStore.succeed(success, null);
    }

    @Override
    public void updateMessageLocalExtension(V2NIMMessage message, String localExtension, V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        message.setLocalExtension(localExtension);
        ImStore.succeed(success, message);
    }

    /** Tells the peer of a p2p conversation how far the logged-in account has read. */
    @Override
    public void sendP2PMessageReceipt(V2NIMMessage message, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null || message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER, "not a p2p message of the logged-in account");
            return;
        }
        String peer = V2NIMConversationIdUtil.conversationTargetId(message.getConversationId());
        store.receipt(peer, ImStore.conversationId(peer, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, account), message.getCreateTime());
        ImStore.succeed(success, null);
    }

    @Override
    public void getP2PMessageReceipt(String conversationId, V2NIMSuccessCallback<V2NIMP2PMessageReadReceipt> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImStore.succeed(success, new V2NIMP2PMessageReadReceipt(conversationId, store.receiptTime(account, conversationId)));
    }

    @Override
    public void addMessageListener(V2NIMMessageListener listener) {
        store.messageListeners.add(listener);
    }

    @Override
    public void removeMessageListener(V2NIMMessageListener listener) {
        store.messageListeners.remove(listener);
    }
}
