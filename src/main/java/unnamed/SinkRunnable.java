package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/**
 * Defers one callback dispatch with two string arguments. kind picks which NERtcSinkWrapper entry
 * point is called.
 */
public final class SinkRunnable implements Runnable {
    public final byte kind;
    public final NERtcCallbackEx callback;
    public final String firstParam;
    public final String secondParam;

    public SinkRunnable(NERtcCallbackEx callback, String firstParam, String secondParam, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NERtcSinkWrapper.w(this.callback, this.firstParam, this.secondParam);
                break;
            // Every kind other than 0 goes to J.
            default:
                NERtcSinkWrapper.J(this.callback, this.firstParam, this.secondParam);
                break;
        }
    }
}
