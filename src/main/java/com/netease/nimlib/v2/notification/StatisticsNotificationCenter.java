/*
 * Reports connection attempts and single LBS requests to statistics listeners, but only while
 * SdkState reports statistics as enabled. postConnectRecord converts the internal LinkAddress into
 * the public V2NIMLinkAddress model before posting, so the task carries only the public type.
 * postLbsSingleRequestRecord posts the host string unchanged. The notify methods call every
 * listener synchronously from the caller's thread.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.SdkState;
import com.netease.nimlib.dispatch.CallbackDispatcher;
import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.sdk.v2.statistics.V2NIMStatisticsListener;
import com.netease.nimlib.sdk.v2.statistics.model.V2NIMLinkAddress;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConversationCreatedTask;
import unnamed.GroupDeletedTask;

/**
 * 链接和Lbs单请求记录事件
 */
public class StatisticsNotificationCenter {
    private static final CopyOnWriteArraySet<V2NIMStatisticsListener> listeners = new CopyOnWriteArraySet<>();

    public static void postConnectRecord(final LinkAddress connectRecord) {
        // Checked before the null test and before any logging, so with statistics off nothing is
        // built, logged or posted.
        if (!SdkState.isStatisticsEnabled()) {
            return;
        }
        if (connectRecord == null) return;

        // Copies ip and port fields directly and the rest through getters. The description is
        // connectRecord.toString(), and the operation is reduced to its operation type, so
        // getOperation() must not return null here.
        V2NIMLinkAddress linkAddress = new V2NIMLinkAddress(
                connectRecord.ip,
                connectRecord.port,
                connectRecord.getIpType(),
                connectRecord.getNetType(),
                connectRecord.getConnectType(),
                connectRecord.toString(),
                connectRecord.getOperation().getOperationType()
                );

        NimLog.info("V2NIMStatisticsNotificationCenter", "onConnectRecord");
        CallbackDispatcher.post(new ConversationCreatedTask(linkAddress, (byte) 11));
    }

    private static void dispatchLbsSingleRequestRecord(final String host) {
        for (V2NIMStatisticsListener listener : listeners) {
            listener.onLbsSingleRequestRecord(host);
        }
    }

    public static void notifyLbsSingleRequestRecord(String host) {
        dispatchLbsSingleRequestRecord(host);
    }

    public static boolean removeListener(V2NIMStatisticsListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyConnectRecord(final V2NIMLinkAddress connectRecord) {
        dispatchConnectRecord(connectRecord);
    }

    /**
     * Unlike postConnectRecord, a null host is not filtered and is posted as is.
     */
    public static void postLbsSingleRequestRecord(String host) {
        if (!SdkState.isStatisticsEnabled()) {
            return;
        }
        NimLog.info("V2NIMStatisticsNotificationCenter", "onLbsSingleRequestRecord");
        CallbackDispatcher.post(new GroupDeletedTask(host, (byte) 1));
    }

    public static boolean addListener(V2NIMStatisticsListener listener) {
        return listeners.add(listener);
    }

    private static void dispatchConnectRecord(final V2NIMLinkAddress connectRecord) {
        for (V2NIMStatisticsListener listener : listeners) {
            listener.onConnectRecord(connectRecord);
        }
    }

}
