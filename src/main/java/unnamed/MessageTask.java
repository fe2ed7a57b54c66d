/*
 * A Runnable that passes the stored message to one of two static methods when it runs. The type
 * byte picks the method: 0 calls U, and any other value calls W.
 */
package unnamed;

public final class MessageTask implements Runnable {
    public final byte type;
    public final com.netease.nimlib.v2.l.b.f message;

    public MessageTask(com.netease.nimlib.v2.l.b.f message, byte type) {
        this.type = type;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.netease.nimlib.i.c.U(this.message);
                return;
            default:
                com.netease.nimlib.i.c.W(this.message);
                return;
        }
    }
}
