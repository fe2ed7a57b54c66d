/*
 * Wraps a constrained high-speed camera capture session so it can be looked up by class.
 * resolveService returns the wrapped session when asked for that session type and defers every
 * other request to the base wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;
import java.util.Objects;

public final class ConstrainedHighSpeedSession extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public ConstrainedHighSpeedSession(CameraDeviceWrapper device, CameraConstrainedHighSpeedCaptureSession cameraConstrainedHighSpeedCaptureSession, SessionStateCallback callback, Handler handler) {
        // A null callback or handler throws NullPointerException here, before the base wrapper
        // receives them.
        super(device, cameraConstrainedHighSpeedCaptureSession, Objects.requireNonNull(callback), Objects.requireNonNull(handler));
        this.session = cameraConstrainedHighSpeedCaptureSession;
    }

    @Override
    public final Object resolveService(ClassReference classReference) {
        if (!classReference.equals(Reflection.kotlinClass(CameraConstrainedHighSpeedCaptureSession.class))) {
            return super.resolveService(classReference);
        }
        return this.session;
    }
}
