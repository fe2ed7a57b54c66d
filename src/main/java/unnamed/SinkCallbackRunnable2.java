/*
 * Runs one of seven static sink wrapper calls on a callback and mode, picked by kind. Kinds 0 to 5
 * each have their own call, and every other value takes the default one.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkCallbackRunnable2 implements Runnable {
    public final byte kind;
    public final NERtcCallbackEx callback;
    public final int mode;

    /**
     * The argument order differs from the field order: callback, mode, then kind.
     */
    public SinkCallbackRunnable2(NERtcCallbackEx sinkCallback, int mode, byte kind) {
        this.kind = kind;
        this.callback = sinkCallback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte callbackKind = this.kind;

        // The callback and mode are passed unchanged whatever the kind.
        switch(callbackKind) {
            case 0:
                NERtcSinkWrapper.o(this.callback, this.mode);
                break;

            case 1:
                NERtcSinkWrapper.O(this.callback, this.mode);
                break;

            case 2:
                NERtcSinkWrapper.d(this.callback, this.mode);
                break;

            case 3:
                NERtcSinkWrapper.D(this.callback, this.mode);
                break;

            case 4:
                NERtcSinkWrapper.b0(this.callback, this.mode);
                break;

            case 5:
                NERtcSinkWrapper.q0(this.callback, this.mode);
                break;

            default:
                NERtcSinkWrapper.z0(this.callback, this.mode);
        }
    }
}
