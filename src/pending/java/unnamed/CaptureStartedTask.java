/*
 * Carries one camera2 capture callback to the owner's listener as a Runnable. Type 0 forwards
 * onCaptureStarted and every other type forwards onReadoutStarted, each with the session, request,
 * timestamp and frame number captured at construction.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedTask implements Runnable {
    public final CaptureListenerHolder owner;
    public final byte type;
    public final long frameNumber;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.owner.listener.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
            default:
                this.owner.listener.onReadoutStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
        }
    }

    /**
     * The last three arguments are the timestamp, the frame number and the type, in that order.
     * Swapping the two longs would still compile but deliver each value in the other's slot.
     */
    public CaptureStartedTask(CaptureListenerHolder captureListenerHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2, byte b) {
        this.type = b;
        this.owner = captureListenerHolder;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = j;
        this.frameNumber = j2;
    }
}
