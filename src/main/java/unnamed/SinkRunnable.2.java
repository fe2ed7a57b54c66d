package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;

public final class SinkRunnable implements Runnable {
    public final byte action;
    public final NERtcSinkWrapper sink;
    public final int index;

    public SinkRunnable(NERtcSinkWrapper sink, int index, byte action) {
        this.action = action;
        this.sink = sink;
        this.index = index;
    }

    public void run() {
        // Actions 0 to 3 each pick one wrapper method, and any other value calls b. The same index
        // is passed in every case.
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
