package unnamed;

/**
 * Passes one string to the conversation group listeners as a deleted group ID (0), or to the
 * statistics listeners as an LBS request host (any other kind).
 */
public final class GroupDeletedTask implements Runnable {
    public final byte kind;
    public final String value;

    public GroupDeletedTask(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.forwardGroupDeleted(this.value);
                return;
            default:
                com.netease.nimlib.v2.notification.StatisticsNotificationCenter.notifyLbsSingleRequestRecord(this.value);
                return;
        }
    }
}
