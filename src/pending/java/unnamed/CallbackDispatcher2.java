/*
 * Pairs an AudioSink callback with the Handler given alongside it, plus a mutable started flag
 * that begins false.
 */
package unnamed;

import android.os.Handler;

public final class CallbackDispatcher2
{
    public final AudioSink callback;
    public final Handler callbackHandler;
    public boolean started;
    
    public CallbackDispatcher2(final Handler callbackHandler, final AudioSink callback) {
        this.callbackHandler = callbackHandler;
        this.callback = callback;
    }
}
