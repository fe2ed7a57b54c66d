package unnamed;

import android.util.Log;

/**
 * Delivers a failed advertising-id (OAID) lookup on the handler's thread: the error is logged and
 * the callback is told the lookup is over without an id (onReady), as TaskAdapter does for an
 * empty id. The kind byte does not change the work.
 */
public final class CallbackErrorTask implements Runnable {
    public final StatusCallback callback;
    public final Throwable error;
    public final byte kind;

    public CallbackErrorTask(StatusCallback callback, Throwable error, byte kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("OaidLookup", "advertising id lookup failed", error);
        callback.onReady();
    }
}
