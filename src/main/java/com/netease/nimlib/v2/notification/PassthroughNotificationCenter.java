/*
 * Relays server proxy notifications to registered passthrough listeners. postProxyNotify logs the
 * incoming notify, drops a null one, and hands a task holding it to CallbackDispatcher.
 * notifyProxyNotify calls every registered listener directly on the current thread. All callers
 * share one static listener set.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.dispatch.CallbackDispatcher;
import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughListener;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConversationCreatedTask;

/**
 * 透传
 */
public class PassthroughNotificationCenter {
    /**
     * Copy-on-write set: each dispatch loop iterates a snapshot, so adding or removing a listener
     * during a callback neither throws nor changes the running loop. An equal listener is stored
     * only once.
     */
    private static final CopyOnWriteArraySet<V2NIMPassthroughListener> listeners = new CopyOnWriteArraySet<>();

    public static void postProxyNotify(V2NIMProxyNotify proxyNotify) {
        NimLog.info("V2NIMPassthroughNotificationCenter", "onProxyNotify, proxyNotify: " + proxyNotify);
        // The info log runs before this check, so a null notify is still recorded even though
        // nothing is posted.
        if (proxyNotify == null) return;
        CallbackDispatcher.post(new ConversationCreatedTask(proxyNotify, (byte) 9));
    }

    private static void dispatchProxyNotify(final V2NIMProxyNotify proxyNotify) {
        for (V2NIMPassthroughListener listener : listeners) {
            listener.onProxyNotify(proxyNotify);
        }

    }

    public static void notifyProxyNotify(final V2NIMProxyNotify proxyNotify) {
        dispatchProxyNotify(proxyNotify);
    }

    public static boolean removeListener(V2NIMPassthroughListener listener) {
        return listeners.remove(listener);
    }

    public static boolean addListener(V2NIMPassthroughListener listener) {
        return listeners.add(listener);
    }
}
