/*
 * Runnable that captures a sink wrapper, an index and a long value at construction and, when run,
 * passes them to one of four static wrapper methods chosen by mode.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;

public final class SinkCallTask
implements Runnable {

    final public byte mode;
    public final int index;
    public final NERtcSinkWrapper wrapper;
    public final long value;

    public SinkCallTask(NERtcSinkWrapper wrapper, int index, long value, byte mode) {
        super();
        this.mode = mode;
        this.wrapper = wrapper;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        long value = this.value;
        int index = this.index;
        NERtcSinkWrapper wrapper = this.wrapper;
        // Modes 0, 1 and 2 each pick one method; any other mode value falls through to A0.
        switch (mode) {
            case 0:
                NERtcSinkWrapper.v0(wrapper, index, value);
                return;
            case 1:
                NERtcSinkWrapper.L0(wrapper, index, value);
                return;
            case 2:
                NERtcSinkWrapper.y(wrapper, index, value);
                return;
            default:
                NERtcSinkWrapper.A0(wrapper, index, value);
                return;
        }
    }
}
