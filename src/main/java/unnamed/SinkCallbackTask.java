package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/**
 * Kind picks which NERtcSinkWrapper entry runs. The two constructors differ only in parameter
 * order, and that order is how callers choose the kind.
 */
public final class SinkCallbackTask implements Runnable {
    public final byte kind;
    public final NERtcCallbackEx callback;
    public final int width;
    public final int height;
    public final String tag;

    public SinkCallbackTask(NERtcCallbackEx callback, int width, int height, String tag) {
        this.kind = (byte) 1;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NERtcSinkWrapper.f0(this.callback, this.width, this.height, this.tag);
                return;
            default:
                NERtcSinkWrapper.P(this.callback, this.width, this.height, this.tag);
                return;
        }
    }

    /**
     * Tag before the sizes builds kind 0, which is routed to f0.
     */
    public SinkCallbackTask(NERtcCallbackEx callback, String tag, int width, int height) {
        this.kind = (byte) 0;
        this.callback = callback;
        this.tag = tag;
        this.width = width;
        this.height = height;
    }
}
