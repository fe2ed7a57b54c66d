package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The library cases R8 merged into NetworkStateReceiver, lines unchanged: media3's network type
 * observer receiver (1, RunnableDispatcher 19) and the map SDK's HTTP DNS resolver receiver (the
 * default). No app job registers them; NetworkStateReceiver keeps the WeChat refresh (2).
 */
final class NetworkStateReceiverLibrary extends BroadcastReceiver {
    public final Object callback;
    public final byte kind;

    public NetworkStateReceiverLibrary(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1:
                // Connectivity changed: RunnableDispatcher 19 reads the new network type for the callback.
                new RunnableDispatcher(this, context, (byte) 19).run();
                return;
            default:
                // Connectivity changed: resolved hosts may no longer be reachable on the new network.
                ((HttpDnsResolver) callback).clear();
        }
    }
}
