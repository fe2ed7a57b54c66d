package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;

/**
 * The constructor's argument order picks the callback. (wrapper, id, data) gives type 0 and calls
 * m. (wrapper, data, id) gives type 1 and calls S.
 */
public final class SinkCallbackTask implements Runnable {
    public final byte type;
    public final NERtcSinkWrapper wrapper;
    public final long id;
    public final String data;

    public SinkCallbackTask(NERtcSinkWrapper wrapper, long id, String data) {
        this.type = 0;
        this.wrapper = wrapper;
        this.id = id;
        this.data = data;
    }

    public SinkCallbackTask(NERtcSinkWrapper wrapper, String data, long id) {
        this.type = 1;
        this.wrapper = wrapper;
        this.data = data;
        this.id = id;
    }

    @Override
    public final void run() {
        long id = this.id;
        String data = this.data;
        NERtcSinkWrapper wrapper = this.wrapper;
        switch (this.type) {
            case 0:
                NERtcSinkWrapper.m(wrapper, id, data);
                return;
            default:
                NERtcSinkWrapper.S(wrapper, id, data);
                return;
        }
    }
}
