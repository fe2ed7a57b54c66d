/*
 * When run, calls one of two static methods of c on the stored client: kind 0 calls c.c, and every
 * other kind calls c.d.
 */
package unnamed;

import com.hihonor.push.sdk.c;

public final class PushTaskRunner implements Runnable {
    public final byte kind;
    public final c owner;

    public PushTaskRunner(c client, byte kind) {
        this.kind = kind;
        this.owner = client;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        c client = this.owner;
        switch (kind) {
            case 0:
                c.c(client);
                return;
            default:
                c.d(client);
                return;
        }
    }
}
