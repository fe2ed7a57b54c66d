/*
 * Queues one static NERtcSinkWrapper call as a Runnable, holding only the arguments that call
 * needs. The constructors fill either the callback, size and tag, or the wrapper, id and data,
 * leaving the other fields at null or 0. run picks the call from whichever group is set, then uses
 * kind or type to choose between two methods.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkCallbackTask implements Runnable {
    public final byte kind;
    public final NERtcCallbackEx callback;
    public final int width;
    public final int height;
    public final String tag;
    public final byte type;
    public final NERtcSinkWrapper wrapper;
    public final long id;
    public final String data;

    /**
     * Width and height before the tag sets kind 1, so run calls P.
     */
    public SinkCallbackTask(NERtcCallbackEx callback, int width, int height, String tag) {
        this.kind = (byte) 1;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.tag = tag;
        this.type = 0;
        this.wrapper = null;
        this.id = 0;
        this.data = null;
    }

    @Override
    public final void run() {
        // Only the wrapper constructors set wrapper.
        if (this.wrapper != null) {
            runWrapper();
            return;
        }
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
     * Tag before width and height sets kind 0, so run calls f0; the two size constructors differ
     * only in this parameter order.
     */
    public SinkCallbackTask(NERtcCallbackEx callback, String tag, int width, int height) {
        this.kind = (byte) 0;
        this.callback = callback;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.type = 0;
        this.wrapper = null;
        this.id = 0;
        this.data = null;
    }

    /**
     * Id before data sets type 0, so runWrapper calls m.
     */
    public SinkCallbackTask(NERtcSinkWrapper wrapper, long id, String data) {
        this.type = 0;
        this.wrapper = wrapper;
        this.id = id;
        this.data = data;
        this.kind = 0;
        this.callback = null;
        this.width = 0;
        this.height = 0;
        this.tag = null;
    }

    /**
     * Data before id sets type 1, so runWrapper calls S.
     */
    public SinkCallbackTask(NERtcSinkWrapper wrapper, String data, long id) {
        this.type = 1;
        this.wrapper = wrapper;
        this.data = data;
        this.id = id;
        this.kind = 0;
        this.callback = null;
        this.width = 0;
        this.height = 0;
        this.tag = null;
    }

    private void runWrapper() {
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
