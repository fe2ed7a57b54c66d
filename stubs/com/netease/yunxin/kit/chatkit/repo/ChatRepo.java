// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): message calls of the chat pages, over the IM SDK stand-in.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.chatkit.listener.MessageCallback;
import com.netease.yunxin.kit.chatkit.listener.MessageSendParams;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatRepo {
    private static MessageCallback sendCallback;

    private ChatRepo() {
    }

    private static V2NIMMessageService service() {
        return NIMClient.getService(V2NIMMessageService.class);
    }

    // Every outgoing message passes this hook first
    public static void setSendCallback(MessageCallback callback) {
        sendCallback = callback;
    }

    public static void addMessageListener(V2NIMMessageListener listener) {
        service().addMessageListener(listener);
    }

    public static void removeMessageListener(V2NIMMessageListener listener) {
        service().removeMessageListener(listener);
    }

    // Returns false when the send hook stopped the message
    public static boolean sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
            FetchCallback<V2NIMSendMessageResult> callback) {
        if (params == null) {
            params = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder().build();
        }
        MessageSendParams send = new MessageSendParams(message, conversationId, params);
        if (sendCallback != null) {
            send = sendCallback.beforeSend(send);
            if (send == null) {
                return false;
            }
        }
        service().sendMessage(send.getMessage(), send.getConversationId(), send.getParams(),
                result -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getDesc());
                    }
                },
                null);
        return true;
    }

    // The newest messages before the anchor, oldest first
    public static void getMessageList(String conversationId, V2NIMMessage anchor, int limit,
            FetchCallback<List<IMMessageInfo>> callback) {
        V2NIMMessageListOption.V2NIMMessageListOptionBuilder builder =
                V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId)
                        .withLimit(limit)
                        .withDirection(V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC);
        if (anchor != null) {
            builder.withAnchorMessage(anchor);
        }
        service().getMessageList(builder.build(), messages -> {
            List<IMMessageInfo> result = new ArrayList<>();
            for (V2NIMMessage message : messages) {
                result.add(new IMMessageInfo(message));
            }
            Collections.sort(result, (a, b) -> Long.compare(a.getMessage().getCreateTime(), b.getMessage().getCreateTime()));
            callback.onSuccess(result);
        }, error -> callback.onError(error.getCode(), error.getDesc()));
    }

    // Copies text messages to each target conversation, then sends the note there when given
    public static void forwardMessages(List<?> conversationIds, List<V2NIMMessage> messages, String note) {
        for (Object target : conversationIds) {
            String conversationId = String.valueOf(target);
            for (V2NIMMessage message : messages) {
                if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
                    sendMessage(V2NIMMessageCreator.createTextMessage(message.getText()), conversationId, null, null);
                }
            }
            if (note != null && !note.trim().isEmpty()) {
                sendMessage(V2NIMMessageCreator.createTextMessage(note), conversationId, null, null);
            }
        }
    }

    public static void deleteMessage(V2NIMMessage message, FetchCallback<Void> callback) {
        service().deleteMessage(message, null, true, v -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }, error -> {
            if (callback != null) {
                callback.onError(error.getCode(), error.getDesc());
            }
        });
    }

    public static void revokeMessage(V2NIMMessage message, FetchCallback<Void> callback) {
        service().revokeMessage(message, new V2NIMMessageRevokeParams(), v -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }, error -> {
            if (callback != null) {
                callback.onError(error.getCode(), error.getDesc());
            }
        });
    }
}
