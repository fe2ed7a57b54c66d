package unnamed;

/**
 * Tells one centre's listeners that its data sync started or finished: conversations (15 started,
 * 16 finished), local conversations (17, 18), teams (19 started, 20 and any other kind finished).
 */
public final class SyncStateTask implements Runnable {
    public final byte kind;

    public SyncStateTask(byte kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 15:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardSyncStarted();
                return;
            case 16:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardSyncFinished();
                return;
            case 17:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardSyncStarted();
                return;
            case 18:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardSyncFinished();
                return;
            case 19:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifySyncStarted();
                return;
            default:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifySyncFinished();
                return;
        }
    }
}
