/*
 * A Runnable that holds four arguments and, when run, passes them to one of four static
 * NERtcSinkWrapper methods chosen by mode. Work can be prepared now and carried out later wherever
 * the runnable runs.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;

public final class SinkWrapperTask implements Runnable {
    // Selects which NERtcSinkWrapper callback run() dispatches to.
    public final byte mode;
    public final boolean flag;
    public final long id;
    public final int code;
    public final NERtcSinkWrapper sink;

    /**
     * This constructor always sets mode 0. Its parameter order (code, id, sink, flag) differs from
     * the general constructor's order (sink, code, id, flag, mode).
     */
    public SinkWrapperTask(int code, long id, NERtcSinkWrapper sink, boolean flag) {
        this.mode = (byte) 0;
        this.sink = sink;
        this.id = id;
        this.flag = flag;
        this.code = code;
    }

    public SinkWrapperTask(NERtcSinkWrapper sink, int code, long id, boolean flag, byte mode) {
        this.mode = mode;
        this.sink = sink;
        this.code = code;
        this.id = id;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NERtcSinkWrapper.y0(this.code, this.id, this.sink, this.flag);
                break;
            case 1:
                NERtcSinkWrapper.c0(this.code, this.id, this.sink, this.flag);
                break;
            case 2:
                NERtcSinkWrapper.g(this.code, this.id, this.sink, this.flag);
                break;
            default:
                // Every mode other than 0, 1 and 2 ends up here, negative byte values included.
                NERtcSinkWrapper.e0(this.code, this.id, this.sink, this.flag);
                break;
        }
    }
}
