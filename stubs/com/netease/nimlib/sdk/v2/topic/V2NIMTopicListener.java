// Stand-in for the NetEase IM SDK (not served by any registry): listener for topics.
package com.netease.nimlib.sdk.v2.topic;

import java.util.List;

public interface V2NIMTopicListener {
    default void onTopicAdded(V2NIMTopic topic) {
    }

    default void onTopicUpdated(V2NIMTopic topic) {
    }

    default void onTopicsRemoved(List<V2NIMTopicRefer> topics) {
    }
}
