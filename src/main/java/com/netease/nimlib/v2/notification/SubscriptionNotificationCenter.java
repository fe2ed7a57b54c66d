/*
 * Delivers batches of user status changes to subscription listeners. postUserStatusChanged logs
 * the whole list, then drops null or empty lists before posting a task to CallbackDispatcher.
 * notifyUserStatusChanged passes the list unchanged to every registered listener on the calling
 * thread.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.dispatch.CallbackDispatcher;
import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConversationListTask;

/**
 * 订阅相关通知
 */
public class SubscriptionNotificationCenter {
    private static final CopyOnWriteArraySet<V2NIMSubscribeListener> listeners = new CopyOnWriteArraySet<>();

    public static void postUserStatusChanged(final List<V2NIMUserStatus> userStatusList) {
        NimLog.info("V2NIMSubscriptionNotificationCenter", "onUserStatusChanged, userStatusList: " + userStatusList);
        // Logging comes first, so a null or empty list is still recorded even though nothing is
        // posted; a list with a single status is posted.
        if (userStatusList == null || userStatusList.isEmpty()) return;
        CallbackDispatcher.post(new ConversationListTask(userStatusList, (byte) 16));
    }

    private static void dispatchUserStatusChanged(final List<V2NIMUserStatus> userStatusList) {
        // Every listener receives the same list instance, so a change one listener makes to it is
        // visible to the next.
        for (V2NIMSubscribeListener listener : listeners) {
            listener.onUserStatusChanged(userStatusList);
        }
    }

    public static void notifyUserStatusChanged(List<V2NIMUserStatus> userStatusList) {
        dispatchUserStatusChanged(userStatusList);
    }

    public static boolean removeListener(V2NIMSubscribeListener listener) {
        return listeners.remove(listener);
    }

    public static boolean addListener(V2NIMSubscribeListener listener) {
        return listeners.add(listener);
    }
}
