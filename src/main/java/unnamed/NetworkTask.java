/*
 * Runnable that defers one static call on client with request and argument, and the type byte
 * picks which method runs.
 */
package unnamed;

import com.netease.nimlib.net.a.a.d;
import com.netease.nimlib.net.a.a.e;

public final class NetworkTask implements Runnable {
    public final byte type;
    public final d client;
    public final e request;
    public final String argument;

    public NetworkTask(d client, e request, String str, byte b) {
        this.type = b;
        this.client = client;
        this.request = request;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        String str = this.argument;
        e request = this.request;
        d client = this.client;
        // Type 0 runs d.c and every other value runs d.a, both with the same three arguments.
        switch (b) {
            case 0:
                d.c(client, request, str);
                return;
            default:
                d.a(client, request, str);
                return;
        }
    }
}
