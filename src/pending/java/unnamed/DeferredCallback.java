/*
 * Packages the arguments for one of two deferred actions and runs it later as a Runnable: kind 0
 * delivers an IO error to a listener, and any other kind applies a polled state to a session
 * controller. The Object slots and the Serializable hold different types per kind and are only
 * cast inside run, so a caller passing the wrong types gets ClassCastException when the task runs,
 * not when it is built.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public final class DeferredCallback implements Runnable {
    public final byte kind;
    public final Object info;
    public final Serializable error;
    public final boolean flag;
    public final Object owner;
    public final Object payload;
    public final Object session;

    /**
     * Arguments land in owner, payload, session, info and error in that order, with the flag and
     * then kind last.
     */
    public DeferredCallback(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable, boolean z, byte b) {
        this.kind = b;
        this.owner = obj;
        this.payload = obj2;
        this.session = obj3;
        this.info = obj4;
        this.error = serializable;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.owner;
        Object obj2 = this.payload;
        Object obj3 = this.session;
        Object obj4 = this.info;
        Serializable serializable = this.error;
        switch (b) {
            case 0:
                EventForwarder forwarder = (EventForwarder) obj;
                Pair pair = (Pair) obj2;
                // The Pair supplies the Integer and the VersionedKey; the remaining slots and the
                // flag pass through unchanged.
                forwarder.owner.listener.onError((Integer) pair.first, (VersionedKey) pair.second, (SequencedId) obj3, (Options) obj4, (IOException) serializable, this.flag);
                break;
            default:
                SessionController controller = (SessionController) obj;
                Poller poller = (Poller) obj2;
                CameraEntry cameraEntry = (CameraEntry) obj3;
                ConfigLookup configListener = (ConfigListener) obj4;
                ClockSource clockSource = (ClockSource) serializable;
                // Only apply the result if the camera is still the current one.
                if (cameraEntry == controller.currentCamera()) {
                    // State is stored before the sink lookup, so if requireNonNull throws, the
                    // controller already holds the new state but neither the update nor the
                    // refresh has happened.
                    controller.state = poller.poll(cameraEntry, true);
                    StateSink stateSink = (StateSink) configListener.get(ConfigListener.KEY);
                    Objects.requireNonNull(stateSink);
                    stateSink.update(controller.state, clockSource, this.flag);
                    controller.refresh();
                    break;
                }
                break;
        }
    }
}
