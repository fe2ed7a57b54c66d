/*
 * Packages a deferred call to a static NERtcSinkWrapper helper so it can be posted as a Runnable.
 * The first constructor stores a callback and two strings and picks a helper by kind. The second
 * stores a sink and an index and picks a helper by action. run tells the two apart by whether sink
 * is set.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkRunnable implements Runnable {
    public final byte kind;
    public final NERtcCallbackEx callback;
    public final String firstParam;
    public final String secondParam;
    public final byte action;
    public final NERtcSinkWrapper sink;
    public final int index;

    public SinkRunnable(NERtcCallbackEx callback, String firstParam, String secondParam, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.action = 0;
        this.sink = null;
        this.index = 0;
    }

    /**
     * Passing a null sink here sends run down the callback path with kind 0 and a null callback.
     */
    public SinkRunnable(NERtcSinkWrapper sink, int index, byte action) {
        this.action = action;
        this.sink = sink;
        this.index = index;
        this.kind = 0;
        this.callback = null;
        this.firstParam = null;
        this.secondParam = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the (sink, index, action) constructor sets sink.
        if (sink != null) {
            runSink();
            return;
        }
        // kind 0 calls w; any other value, including negatives, calls J.
        switch (this.kind) {
            case 0:
                NERtcSinkWrapper.w(this.callback, this.firstParam, this.secondParam);
                break;
            default:
                NERtcSinkWrapper.J(this.callback, this.firstParam, this.secondParam);
                break;
        }
    }

    private void runSink() {
        // Actions 0 to 3 each map to their own helper; any other byte, such as 7 or -1, falls to
        // b.
        switch (action) {
            case 0:
                NERtcSinkWrapper.I0(sink, index);
                return;
            case 1:
                NERtcSinkWrapper.e(sink, index);
                return;
            case 2:
                NERtcSinkWrapper.I(sink, index);
                return;
            case 3:
                NERtcSinkWrapper.K(sink, index);
                return;
            default:
                NERtcSinkWrapper.b(sink, index);
                return;
        }
    }
}
