/*
 * Static relay for cloud conversation events: creation, changes, deletion, total and per-filter
 * unread counts, read-time updates, and sync start, finish and failure. Each post method runs only
 * when NimRuntime is initialized with cloud conversations enabled. It logs the event and queues a
 * task with CallbackDispatcher, and some of them drop null or empty input first. Each forward
 * method calls its dispatch loop, which invokes every registered V2NIMConversationListener on the
 * caller's thread. The static listener set is the only state held, and it is shared by all
 * callers.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.NimRuntime;
import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.log.core.util.LogUtil;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;
import com.netease.nimlib.util.CollectionUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.SyncStateTask;
import unnamed.BindingRunnable;
import unnamed.NimCallRunnable;
import unnamed.TotalUnreadTask;
import unnamed.SyncFailedTask;
import unnamed.ConversationListTask;
import unnamed.DispatchRunnable13;

/**
 * IM会话相关回调
 */
public class ConversationNotificationCenter {
    /**
     * Copy-on-write, so every dispatch iterates a snapshot and a registration change during a loop
     * only affects later events. An equal listener is stored once.
     */
    private static final CopyOnWriteArraySet<V2NIMConversationListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * This method takes readTime first, but the dispatch method and the listener callback take
     * conversationId first. The order is swapped here, so callers of this method must pass the
     * time first.
     */
    public static void forwardConversationReadTime(long readTime, String conversationId) {
        dispatchConversationReadTime(conversationId, readTime);
    }

    public static void forwardSyncFailed(V2NIMError error) {
        dispatchSyncFailed(error);
    }

    public static void forwardConversationCreated(V2NIMConversation conversation) {
        dispatchConversationCreated(conversation);
    }

    /**
     * The filter is passed with the count, so a listener can tell which filtered count changed.
     */
    public static void forwardUnreadCountByFilter(V2NIMConversationFilter filter, int unreadCount) {
        dispatchUnreadCountByFilter(filter, unreadCount);
    }

    public static void forwardTotalUnreadCount(int unreadCount) {
        dispatchTotalUnreadCount(unreadCount);
    }

    /**
     * The raw List is handed unchanged to every listener, with no emptiness check on this path.
     */
    public static void forwardConversationChanged(List conversationList) {
        dispatchConversationChanged(conversationList);
    }

    public static void forwardConversationDeleted(List conversationIds) {
        dispatchConversationDeleted(conversationIds);
    }

    public static void forwardSyncFinished() {
        dispatchSyncFinished();
    }

    public static void forwardSyncStarted() {
        dispatchSyncStarted();
    }

    /**
     * All dispatch loops work the same way: listeners are called in snapshot order on the caller's
     * thread. An exception from one listener stops the loop and propagates, so later listeners
     * miss that event.
     */
    private static void dispatchSyncStarted() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    private static void dispatchSyncFinished() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void dispatchConversationDeleted(List conversationIds) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationDeleted(conversationIds);
        }

    }

    private static void dispatchConversationChanged(List changedList) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationChanged(changedList);
        }

    }

    private static void dispatchTotalUnreadCount(int unreadCount) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(unreadCount);
        }

    }

    private static void dispatchUnreadCountByFilter(V2NIMConversationFilter filter, int unreadCount) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    private static void dispatchConversationCreated(V2NIMConversation conversation) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    private static void dispatchSyncFailed(V2NIMError error) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    private static void dispatchConversationReadTime(String conversationId, long readTime) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

    /**
     * If the runtime check fails, the event is dropped without a log line. Inside the check, a
     * null conversation only produces a warning and no task.
     */
    public static void postConversationCreated(V2NIMConversation conversation) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            if (conversation == null) {
                LogUtil.warn("V2NIMConversationNotificationCenter", "onConversationCreated, conversation is null");
            } else {
                LogUtil.info("V2NIMConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);
                // Uses the same DispatchRunnable13 class as the AI results, told apart by its own
                // byte code.
                CallbackDispatcher.post(new DispatchRunnable13(conversation, (byte) 26));
            }
        }
    }

    public static void postConversationChanged(List<V2NIMConversation> conversationList) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            // A null or empty list is dropped silently, before any logging.
            if (!CollectionUtil.isEmpty(conversationList)) {
                LogUtil.info("V2NIMConversationNotificationCenter", "onConversationChanged start");
                LogUtil.info("V2NIMConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());
                // Each conversation is logged at debug level between the start and end lines, and
                // then the same list is posted.
                Iterator iterator = conversationList.iterator();

                while (iterator.hasNext()) {
                    V2NIMConversation conversation = (V2NIMConversation) iterator.next();
                    LogUtil.debug("V2NIMConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
                }

                LogUtil.info("V2NIMConversationNotificationCenter", "onConversationChanged end");
                CallbackDispatcher.post(new ConversationListTask(conversationList, (byte) 13));
            }
        }
    }

    public static void postConversationDeleted(List<String> conversationIds) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            // A null or empty list is dropped without a log line. Changes and deletions share
            // ConversationListTask with different byte codes, and here the list holds ids.
            if (!CollectionUtil.isEmpty(conversationIds)) {
                LogUtil.info("V2NIMConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIds);
                CallbackDispatcher.post(new ConversationListTask(conversationIds, (byte) 2));
            }
        }
    }

    /**
     * The count is not range-checked, so 0 or a negative value is logged and posted as given.
     */
    public static void postTotalUnreadCount(int totalUnreadCount) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + totalUnreadCount);
            CallbackDispatcher.post(new TotalUnreadTask(totalUnreadCount, (byte) 0));
        }
    }

    public static void postUnreadCountByFilter(V2NIMConversationFilter filter, int unreadCount) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);
            // The filter is not checked for null. A null filter is written into the log as "null"
            // and still posted.
            CallbackDispatcher.post(new BindingRunnable(filter, unreadCount, (byte) 18));
        }
    }

    public static void postSyncFailed(V2NIMError error) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationNotificationCenter", "onSyncFailed, error: " + error);
            // The error is not checked for null before it is queued.
            CallbackDispatcher.post(new SyncFailedTask(error, (byte) 0));
        }
    }

    public static void postSyncStarted() {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationNotificationCenter", "onSyncStarted");
            // Sync started and finished share SyncStateTask and differ only by byte code, 15 here
            // and 16 for finished. This center keeps no sync flag of its own.
            CallbackDispatcher.post(new SyncStateTask((byte) 15));
        }
    }

    public static void postSyncFinished() {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationNotificationCenter", "onSyncFinished");
            CallbackDispatcher.post(new SyncStateTask((byte) 16));
        }
    }

    public static void postConversationReadTime(String conversationId, long readTime) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);
            // Neither the id nor the time is validated. An empty id is posted like any other.
            CallbackDispatcher.post(new NimCallRunnable(conversationId, readTime, (byte) 0));
        }
    }

    /**
     * Returns false when an equal listener is already registered, and removeListener returns false
     * when none was found.
     */
    public static boolean addListener(V2NIMConversationListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMConversationListener listener) {
        return listeners.remove(listener);
    }
}
