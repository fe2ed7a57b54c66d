/*
 * Runnable that, when run, passes its stored callback and code to a static NERtcLinkSinkWrapper
 * method chosen by type.
 */
package unnamed;

import com.netease.lava.nertc.pstn.NERtcLinkSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;

public final class SinkCallbackRunnable implements Runnable {

    public final byte type;
    public final NERtcLinkEngineCallback callback;
    public final int code;

    public SinkCallbackRunnable(NERtcLinkEngineCallback callback, int code, byte type) {
        this.type = type;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Type 0 calls c; every other value, unknown ones included, falls through to e.
            case 0:
                NERtcLinkSinkWrapper.c(this.callback, this.code);
                return;
            default:
                NERtcLinkSinkWrapper.e(this.callback, this.code);
        }
    }
}
