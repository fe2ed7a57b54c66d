/*
 * Defers a conversation read-time update for one key and timestamp to the NIM SDK's notification
 * centers. Kind 0 forwards it to the conversation center, and any other kind forwards it to the
 * local conversation center.
 */
package unnamed;

public final class NimCallRunnable implements Runnable {
    public final byte kind;
    public final String key;
    public final long value;

    public NimCallRunnable(String key, long value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardConversationReadTime(this.value, this.key);
                return;
            default:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardConversationReadTime(this.value, this.key);
                return;
        }
    }
}
