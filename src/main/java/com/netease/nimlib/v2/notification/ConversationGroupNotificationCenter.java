/*
 * Static relay for conversation-group events: a group is created, changed or deleted, or
 * conversations are added to or removed from a group. Each post method runs only when NimRuntime
 * reports the SDK initialized and cloud conversations enabled. It then logs the event, drops null
 * or empty input and hands a task to CallbackDispatcher. The forward methods call each registered
 * listener right away on the caller's thread. The listener set is static and shared by every
 * caller in the process.
 */
package com.netease.nimlib.v2.notification;

import android.text.TextUtils;

import com.netease.nimlib.NimRuntime;
import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.log.core.util.LogUtil;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.util.CollectionUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConversationGroupTask;
import unnamed.GroupConversationsTask;
import unnamed.GroupDeletedTask;

public class ConversationGroupNotificationCenter {
    /**
     * Copy-on-write, so a dispatch walks a snapshot: a listener added or removed during a loop
     * only affects later events. A duplicate add is ignored.
     */
    private static final Set<V2NIMConversationGroupListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * If either runtime check fails, the method does nothing, not even log. The group is logged
     * before the null check, so a null group leaves a log line but no task.
     */
    public static void postGroupCreated(V2NIMConversationGroup group) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupCreated, conversationGroup: " + group);
            if (group != null) {
                // Created and changed events share ConversationGroupTask and differ only in the
                // byte code, 1 here and 0 in postGroupChanged.
                CallbackDispatcher.post(new ConversationGroupTask(group, (byte) 1));
            }
        }
    }

    public static void postGroupChanged(V2NIMConversationGroup group) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupChanged, group: " + group);
            if (group != null) {
                CallbackDispatcher.post(new ConversationGroupTask(group, (byte) 0));
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are logged and then dropped.
     */
    public static void postGroupDeleted(String id) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupDeleted, groupId: " + id);
            if (!TextUtils.isEmpty(id)) {
                CallbackDispatcher.post(new GroupDeletedTask(id, (byte) 0));
            }
        }
    }

    public static void postConversationsAddedToGroup(String groupId, List<V2NIMConversation> conversations) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup start");
            // This line runs before the emptiness check, so a null list is logged as size null
            // instead of throwing.
            LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, groupId: " + groupId +
                    ", conversations.size: " + (conversations != null ? conversations.size() : null));
            // Only a non-empty group id with at least one conversation reaches the per-item log
            // and the post. For other input the "end" line is never written, so a "start" line
            // without an "end" line marks dropped input.
            if (!TextUtils.isEmpty(groupId) && CollectionUtil.isNotEmpty(conversations)) {
                Iterator iterator = conversations.iterator();

                // Each conversation is logged at debug level. The same list reference is then
                // handed to the task.
                while (iterator.hasNext()) {
                    V2NIMConversation conversation = (V2NIMConversation) iterator.next();
                    LogUtil.debug("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, conversation = " + conversation);
                }

                LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup end");
                CallbackDispatcher.post(new GroupConversationsTask((byte) 1, groupId, conversations));
            }
        }
    }

    public static void postConversationsRemovedFromGroup(String groupId, List<String> conversationIds) {
        if (NimRuntime.isInitialized() && NimRuntime.isCloudConversationEnabled()) {
            LogUtil.info("V2NIMConversationGroupNotificationCenter", "onConversationsRemovedFromGroup, groupId: " +
                    groupId + ", conversationIds: " + conversationIds);
            // This check runs after the log line, so dropped input still shows up in the log.
            if (TextUtils.isEmpty(groupId) || CollectionUtil.isEmpty(conversationIds)) {
                return;
            }

            // Add and remove share GroupConversationsTask and are told apart by the leading byte
            // code. Here the list carries conversation ids, not conversation objects.
            CallbackDispatcher.post(new GroupConversationsTask((byte) 0, groupId, conversationIds));
        }
    }

    /**
     * The forward methods skip the runtime and emptiness checks that the post methods apply. Their
     * raw List arguments are passed unchanged to every listener.
     */
    public static void forwardGroupChanged(V2NIMConversationGroup group) {
        dispatchGroupChanged(group);
    }

    public static void forwardGroupDeleted(String groupId) {
        dispatchGroupDeleted(groupId);
    }

    public static void forwardConversationsAddedToGroup(String groupId, List conversations) {
        dispatchConversationsAddedToGroup(groupId, conversations);
    }

    public static void forwardConversationsRemovedFromGroup(String groupId, List conversationIds) {
        dispatchConversationsRemovedFromGroup(groupId, conversationIds);
    }

    public static void forwardGroupCreated(V2NIMConversationGroup group) {
        dispatchGroupCreated(group);
    }

    /**
     * Each dispatch loop calls listeners in snapshot order. If one throws, the loop stops and the
     * exception propagates, so the remaining listeners miss that event.
     */
    private static void dispatchGroupChanged(V2NIMConversationGroup group) {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            V2NIMConversationGroupListener listener = (V2NIMConversationGroupListener) iterator.next();
            listener.onConversationGroupChanged(group);
        }
    }

    private static void dispatchGroupDeleted(String groupId) {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            V2NIMConversationGroupListener listener = (V2NIMConversationGroupListener) iterator.next();
            listener.onConversationGroupDeleted(groupId);
        }
    }

    private static void dispatchConversationsAddedToGroup(String groupId, List conversations) {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            V2NIMConversationGroupListener listener = (V2NIMConversationGroupListener) iterator.next();
            listener.onConversationsAddedToGroup(groupId, conversations);
        }
    }

    private static void dispatchConversationsRemovedFromGroup(String groupId, List conversationIds) {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            V2NIMConversationGroupListener listener = (V2NIMConversationGroupListener) iterator.next();
            listener.onConversationsRemovedFromGroup(groupId, conversationIds);
        }
    }

    private static void dispatchGroupCreated(V2NIMConversationGroup group) {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            V2NIMConversationGroupListener listener = (V2NIMConversationGroupListener) iterator.next();
            listener.onConversationGroupCreated(group);
        }
    }

    /**
     * Returns false for an equal listener that is already registered. removeListener returns false
     * when nothing was removed.
     */
    public static boolean addListener(V2NIMConversationGroupListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMConversationGroupListener listener) {
        return listeners.remove(listener);
    }
}
