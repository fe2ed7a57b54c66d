/*
 * Static relay for local-conversation events that also keeps LocalConversationCache in step with
 * them. Unlike the cloud conversation center, no post method checks NimRuntime. Where an event
 * carries conversations or changes sync state, the cache is updated first; then the event is
 * logged and a task is queued with CallbackDispatcher. The forward methods call every registered
 * V2NIMLocalConversationListener directly on the caller's thread through the matching dispatch
 * loop. The listener set is static and shared by every caller.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.log.core.util.LogUtil;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import com.netease.nimlib.util.CollectionUtil;
import com.netease.nimlib.v2.conversation.cache.LocalConversationCache;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.SyncStateTask;
import unnamed.BindingRunnable;
import unnamed.ConversationCreatedTask;
import unnamed.NimCallRunnable;
import unnamed.TotalUnreadTask;
import unnamed.SyncFailedTask;
import unnamed.ConversationListTask;

public class LocalConversationNotificationCenter {
    /**
     * Copy-on-write, so each dispatch walks a snapshot and a registration change only affects
     * later events. A duplicate listener is ignored.
     */
    private static final CopyOnWriteArraySet<V2NIMLocalConversationListener> listeners = new CopyOnWriteArraySet<>();

    public static void forwardSyncStarted() {
        dispatchSyncStarted();
    }

    public static void forwardConversationDeleted(List conversationIds) {
        dispatchConversationDeleted(conversationIds);
    }

    public static void forwardUnreadCountByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        dispatchUnreadCountByFilter(filter, unreadCount);
    }

    public static void forwardConversationCreated(V2NIMLocalConversation conversation) {
        dispatchConversationCreated(conversation);
    }

    public static void forwardConversationChanged(List conversations) {
        dispatchConversationChanged(conversations);
    }

    public static void forwardSyncFinished() {
        dispatchSyncFinished();
    }

    public static void forwardTotalUnreadCount(int unreadCount) {
        dispatchTotalUnreadCount(unreadCount);
    }

    public static void forwardSyncFailed(V2NIMError error) {
        dispatchSyncFailed(error);
    }

    /**
     * The time comes first here and the id first in the dispatch call, so callers must follow this
     * method's order.
     */
    public static void forwardConversationReadTime(long readTime, String conversationId) {
        dispatchConversationReadTime(conversationId, readTime);
    }

    /**
     * Every dispatch loop calls listeners in snapshot order on the caller's thread. If one throws,
     * the loop ends and the exception reaches the caller.
     */
    private static void dispatchSyncStarted() {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    private static void dispatchSyncFinished() {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void dispatchConversationDeleted(List conversationIds) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationDeleted(conversationIds);
        }

    }

    private static void dispatchConversationChanged(List changedList) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationChanged(changedList);
        }

    }

    private static void dispatchTotalUnreadCount(int unreadCount) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(unreadCount);
        }

    }

    private static void dispatchUnreadCountByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    private static void dispatchConversationCreated(V2NIMLocalConversation conversation) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    private static void dispatchSyncFailed(V2NIMError error) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    private static void dispatchConversationReadTime(String conversationId, long readTime) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

    /**
     * A null conversation only produces a warning: the cache is not touched and no task is queued.
     */
    public static void postConversationCreated(V2NIMLocalConversation conversation) {
        if (conversation == null) {
            LogUtil.warn("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation is null");
        } else {
            // The cache is written before the task is queued, so by the time that task runs the
            // cache already holds the conversation.
            LocalConversationCache.getInstance().updateConversation(conversation);
            LogUtil.info("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);
            CallbackDispatcher.post(new ConversationCreatedTask(conversation, (byte) 6));
        }
    }

    public static void postConversationChanged(List<V2NIMLocalConversation> conversationList) {
        // A null or empty list is dropped entirely, with no cache write, no log and no task.
        if (!CollectionUtil.isEmpty(conversationList)) {
            // The cache takes the changes first, so it reflects the new state before any listener
            // can be reached through the queued task.
            LocalConversationCache.getInstance().updateConversations(conversationList);
            LogUtil.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged start");
            LogUtil.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());
            Iterator iterator = conversationList.iterator();

            while (iterator.hasNext()) {
                V2NIMLocalConversation conversation = (V2NIMLocalConversation) iterator.next();
                LogUtil.debug("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
            }

            LogUtil.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged end");
            CallbackDispatcher.post(new ConversationListTask(conversationList, (byte) 15));
        }
    }

    public static void postConversationDeleted(List<String> conversationIds) {
        if (!CollectionUtil.isEmpty(conversationIds)) {
            // The ids leave the cache before the deletion is posted. A null or empty list skips
            // both steps.
            LocalConversationCache.getInstance().removeConversations(conversationIds);
            LogUtil.info("V2NIMLocalConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIds);
            CallbackDispatcher.post(new ConversationListTask(conversationIds, (byte) 14));
        }
    }

    /**
     * Nothing in the cache changes here, and any int value is logged and posted as given.
     */
    public static void postTotalUnreadCount(int totalUnreadCount) {
        LogUtil.info("V2NIMLocalConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + totalUnreadCount);
        CallbackDispatcher.post(new TotalUnreadTask(totalUnreadCount, (byte) 1));
    }

    public static void postUnreadCountByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        LogUtil.info("V2NIMLocalConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);
        // The byte code is 19, where the cloud center uses 18 for its filtered count.
        CallbackDispatcher.post(new BindingRunnable(filter, unreadCount, (byte) 19));
    }

    public static void postSyncFailed(V2NIMError error) {
        LogUtil.info("V2NIMLocalConversationNotificationCenter", "onSyncFailed, error: " + error);
        // A failed sync clears the syncing flag, as a finished sync does. It does not call the
        // cache's onSyncFinished, so none of that method's work runs after a failure.
        LocalConversationCache.getInstance().setSyncing(false);
        CallbackDispatcher.post(new SyncFailedTask(error, (byte) 1));
    }

    public static void postSyncStarted() {
        LogUtil.info("V2NIMLocalConversationNotificationCenter", "onSyncStarted");
        // The flag is set before the task is queued, so it is already true when that task runs.
        LocalConversationCache.getInstance().setSyncing(true);
        CallbackDispatcher.post(new SyncStateTask((byte) 17));
    }

    public static void postSyncFinished() {
        LogUtil.info("V2NIMLocalConversationNotificationCenter", "onSyncFinished");
        LocalConversationCache.getInstance().setSyncing(false);
        CallbackDispatcher.post(new SyncStateTask((byte) 18));
        // This runs after the post call has returned. Whether the listeners run before or after it
        // depends on when CallbackDispatcher executes the queued task.
        LocalConversationCache.getInstance().onSyncFinished();
    }

    public static void postConversationReadTime(String conversationId, long readTime) {
        LogUtil.info("V2NIMLocalConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);
        // No cache update: the read time only goes to listeners.
        CallbackDispatcher.post(new NimCallRunnable(conversationId, readTime, (byte) 1));
    }

    /**
     * Returns false for an equal listener that is already registered. removeListener returns false
     * when nothing was removed.
     */
    public static boolean addListener(V2NIMLocalConversationListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMLocalConversationListener listener) {
        return listeners.remove(listener);
    }
}
