// Stand-in for the NetEase IM SDK (not served by any registry): custom notifications between accounts of the store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.customnotification.CustomNotificationImpl;

public class NotificationServiceImpl implements V2NIMNotificationService {
    private final ImStore store = ImStore.get();

    @Override
    public void sendCustomNotification(String conversationId, String content, V2NIMSendCustomNotificationParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (targetId == null || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER, "bad conversation id");
            return;
        }
        send(account, type, targetId, content, params);
        ImStore.succeed(success, null);
    }

    /** Delivers a notification from senderId to the peer, or to every other member of the team. */
    public static void send(String senderId, V2NIMConversationType type, String targetId, String content, V2NIMSendCustomNotificationParams params) {
        ImStore store = ImStore.get();
        long now = System.currentTimeMillis();
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            store.deliverNotification(targetId, notification(senderId, targetId, type, now, content, params));
            return;
        }
        for (V2NIMTeamMember member : store.members(targetId)) {
            if (!member.getAccountId().equals(senderId)) {
                store.deliverNotification(member.getAccountId(), notification(senderId, targetId, type, now, content, params));
            }
        }
    }

    private static CustomNotificationImpl notification(String senderId, String receiverId, V2NIMConversationType type, long time, String content, V2NIMSendCustomNotificationParams params) {
        CustomNotificationImpl notification = new CustomNotificationImpl();
        notification.setSenderId(senderId);
        notification.setReceiverId(receiverId);
        notification.setConversationType(type);
        notification.setTimestamp(time);
        notification.setContent(content);
        if (params != null) {
            notification.setNotificationConfig(params.getNotificationConfig());
            notification.setPushConfig(params.getPushConfig());
            notification.setAntispamConfig(params.getAntispamConfig());
            notification.setRouteConfig(params.getRouteConfig());
        }
        return notification;
    }

    @Override
    public void addNotificationListener(V2NIMNotificationListener listener) {
        store.notificationListeners.add(listener);
    }

    @Override
    public void removeNotificationListener(V2NIMNotificationListener listener) {
        store.notificationListeners.remove(listener);
    }
}
