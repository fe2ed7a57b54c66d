package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMError;

/**
 * Passes a sync error to the conversation (0), local conversation (1) or team (2 and any other
 * kind) listeners.
 */
public final class SyncFailedTask implements Runnable {
    public final byte kind;
    public final V2NIMError error;

    public SyncFailedTask(V2NIMError error, byte kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardSyncFailed(this.error);
                return;
            case 1:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardSyncFailed(this.error);
                return;
            default:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifySyncFailed(this.error);
                return;
        }
    }
}
