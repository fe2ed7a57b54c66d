/*
 * Runnable that reports a topic to the SDK's topic notification center as either added or updated,
 * depending on the mode byte set at construction.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;

public final class TopicTask implements Runnable{
    public final byte mode;
    public final V2NIMTopic topic;

    public TopicTask(V2NIMTopic topic, byte mode) {
        this.mode = mode;
        this.topic = topic;
    }

    @Override
    public final void run() {
        byte op = mode;
        V2NIMTopic current = topic;
        // Mode 0 reports an addition; 1 and every other value report an update.
        switch(op){
            case 0:
                com.netease.nimlib.v2.notification.TopicNotificationCenter.notifyTopicAdded(current);
                break;
            case 1:
            default:
                com.netease.nimlib.v2.notification.TopicNotificationCenter.notifyTopicUpdated(current);
        }
    }
}
