/*
 * Relays topic additions, updates and removals to registered topic listeners. The post methods
 * drop null or empty input, log, and hand a task to CallbackDispatcher. The notify methods call
 * every listener synchronously through private dispatch loops. Adding or removing a null listener
 * returns false without touching the set.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.dispatch.CallbackDispatcher;
import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopicListener;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopicRefer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConversationListTask;
import unnamed.TopicTask;

public class TopicNotificationCenter {
    /**
     * Copy-on-write registry: each dispatch loop iterates a snapshot, so changing registrations
     * during a callback does not disturb the current loop.
     */
    private static final CopyOnWriteArraySet<V2NIMTopicListener> listeners = new CopyOnWriteArraySet<>();

    public static void postTopicsRemoved(List<V2NIMTopicRefer> topics) {
        if (topics == null || topics.isEmpty()) {
            return;
        }
        // Builds one log line that lists each topic by its conversation and topic ids instead of
        // logging whole objects. For one valid topic followed by one null entry, the line ends
        // with "} {null} ]".
        StringBuilder topicsInfo = new StringBuilder()
                .append("onTopicsRemoved, topics.size: ").append(topics.size())
                .append(", topics: [");
        for (V2NIMTopicRefer topic : topics) {
            // Null entries are written as {null} rather than skipped, and they still stay in the
            // list that is posted.
            if (topic == null) {
                topicsInfo.append("{null} ");
            } else {
                topicsInfo.append("{conversationId=").append(topic.getConversationId())
                        .append(", topicId=").append(topic.getTopicId())
                        .append("} ");
            }
        }
        topicsInfo.append("]");
        NimLog.info("V2NIMTopicNotificationCenter", topicsInfo.toString());
        CallbackDispatcher.post(new ConversationListTask(topics, (byte) 20));
    }

    public static void postTopicUpdated(V2NIMTopic topic) {
        // A null topic is dropped silently, with no warning log.
        if (topic == null) {
            return;
        }
        NimLog.info("V2NIMTopicNotificationCenter", "onTopicUpdated, topic: " + topic);
        CallbackDispatcher.post(new TopicTask(topic, (byte) 1));
    }

    private static void dispatchTopicUpdated(V2NIMTopic topic) {
        for (V2NIMTopicListener listener : TopicNotificationCenter.listeners) {
            listener.onTopicUpdated(topic);
        }
    }

    private static void dispatchTopicAdded(V2NIMTopic topic) {
        for (V2NIMTopicListener listener : TopicNotificationCenter.listeners) {
            listener.onTopicAdded(topic);
        }
    }

    public static void notifyTopicUpdated(V2NIMTopic topic) {
        dispatchTopicUpdated(topic);
    }

    public static void notifyTopicAdded(V2NIMTopic topic) {
        dispatchTopicAdded(topic);
    }

    public static void notifyTopicsRemoved(List<V2NIMTopicRefer> topics) {
        dispatchTopicsRemoved(topics);
    }

    private static void dispatchTopicsRemoved(List<V2NIMTopicRefer> topics) {
        for (V2NIMTopicListener listener : TopicNotificationCenter.listeners) {
            listener.onTopicsRemoved(topics);
        }
    }

    public static boolean removeListener(V2NIMTopicListener listener) {
        // Short-circuits on null, so the set is not touched and false is returned.
        return listener != null && TopicNotificationCenter.listeners.remove(listener);
    }

    public static void postTopicAdded(V2NIMTopic topic) {
        if (topic == null) {
            return;
        }
        NimLog.info("V2NIMTopicNotificationCenter", "onTopicAdded, topic: " + topic);
        CallbackDispatcher.post(new TopicTask(topic, (byte) 0));
    }

    public static boolean addListener(V2NIMTopicListener listener) {
        // A null listener is rejected with false; a listener that is already present also returns
        // false, because the set holds each one only once.
        return listener != null && TopicNotificationCenter.listeners.add(listener);
    }
}
