package unnamed;

/**
 * Passes the new total unread count to the conversation (0) or local conversation (any other
 * kind) listeners.
 */
public final class TotalUnreadTask implements Runnable {
    public final byte kind;
    public final int unreadCount;

    public TotalUnreadTask(int unreadCount, byte kind) {
        this.kind = kind;
        this.unreadCount = unreadCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardTotalUnreadCount(this.unreadCount);
                return;
            default:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardTotalUnreadCount(this.unreadCount);
                return;
        }
    }
}
