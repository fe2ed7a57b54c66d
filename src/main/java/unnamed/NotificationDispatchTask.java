/*
 * Runnable that passes a notification listener to one of two static calls, chosen by the mode byte
 * fixed at construction.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;

public final class NotificationDispatchTask implements Runnable {
    public NotificationDispatchTask(V2NIMNotificationListener v2NIMNotificationListener, byte mode) {
        this.mode = mode;
        this.listener = v2NIMNotificationListener;
    }

    public final byte mode;
    public final V2NIMNotificationListener listener;

    @Override
    public final void run() {
        // Only mode 0 selects N; every other byte value, including negatives, falls through to a0.
        switch (mode) {
            case 0:
                com.netease.nimlib.i.c.N(listener);
                break;
            default:
                com.netease.nimlib.i.c.a0(listener);
        }
    }
}
