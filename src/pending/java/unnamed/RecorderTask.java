/*
 * Runs one of two jobs on a jc4 instance, picked by kind. Kind 0 inspects the instance's state
 * while holding its lock and, for ordinals 1 or 2, chooses at most one follow-up: finalize with
 * error code 4 when l0 is 3, or start via t when o is null, b0 is false and G is set. The chosen
 * call runs only after the lock is released. Any other kind retries with z when it is set and
 * otherwise calls f20.k with a message.
 */
package unnamed;

import java.util.Set;

public final class RecorderTask implements Runnable {
    public final jc4 recorder;
    public final byte kind;

    public RecorderTask(jc4 recorder, byte b) {
        this.kind = b;
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public void run() {
        jc4 recorder = this.recorder;
        switch (this.kind) {
            case 0:
                // Both candidates are chosen under the lock, and at most one of them ends up
                // non-null.
                hj recordingToStart = null;
                hj recordingToFinalize = null;
                int errorCode = 0;
                boolean flag = false;
                synchronized (recorder.i) {
                    ox4.m("Recorder", "tryServicePendingRecording on state: " + recorder.l);
                    int ordinal = recorder.l.ordinal();
                    // Only the two pending states are serviced here
                    if (ordinal == 1 || ordinal == 2) {
                        // True only for ordinal 2, and passed on to J.
                        flag = ordinal == 2;
                        if (recorder.l0 == 3) {
                            recordingToFinalize = recorder.p;
                            // Cleared while the lock is held, so a later run reads null and cannot
                            // pick the same value again.
                            recorder.p = null;
                            recorder.A();
                            Set states = jc4.m0;
                            errorCode = 4;
                        } else if (recorder.o == null && !recorder.b0) {
                            if (recorder.G != null) {
                                recordingToStart = recorder.t(recorder.l);
                            }
                        } else {
                            ox4.C("Recorder", "PendingRecording is not handled, active recording = " + recorder.o + ", need reset flag = " + recorder.b0);
                        }
                    }
                }
                // These calls run outside the synchronized block, after the lock is released.
                if (recordingToStart != null) {
                    recorder.J(recordingToStart, flag);
                } else if (recordingToFinalize != null) {
                    recorder.l(recordingToFinalize, errorCode);
                }
                return;
            default:
                f35 surfaceRequest = recorder.z;
                // z must be set before a retry; otherwise only the message call happens.
                if (surfaceRequest != null) {
                    recorder.j(surfaceRequest, recorder.A, false);
                } else {
                    f20.k("surface request is required to retry initialization.");
                }
                return;
        }
    }
}
