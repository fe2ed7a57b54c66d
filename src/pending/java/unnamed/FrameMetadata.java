/*
 * Wraps one camera2 CaptureResult together with its camera id. toString prints the camera and the
 * frame number, and transform hands out the wrapped result when it is asked for by Kotlin class.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import kotlin.jvm.internal.Reflection;

public final class FrameMetadata implements CaptureMetadata, Transformer {

    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String str) {
        // Both arguments are null-checked here, so null throws NullPointerException at
        // construction.
        captureResult.getClass();
        str.getClass();
        this.captureResult = captureResult;
        this.cameraId = str;
    }

    @Override
    public String toString() {
        return "FrameMetadata(camera: " + CameraId.toDisplayString(this.cameraId) + ", frameNumber: " + this.captureResult.getFrameNumber() + ")";
    }

    @Override
    public Object transform(im0 classReference) {
        CaptureResult result;
        // Requests for CaptureResult get the stored result; requests for TotalCaptureResult get it only when it is one.
        // Any other class gets null.
        if (classReference.equals(Reflection.getOrCreateKotlinClass(CaptureResult.class))) {
            CaptureResult result2 = this.captureResult;
            result2.getClass();
            return result2;
        } else if (!classReference.equals(Reflection.getOrCreateKotlinClass(TotalCaptureResult.class)) || !((result = this.captureResult) instanceof TotalCaptureResult)) {
            return null;
        } else {
            return result;
        }
    }
}
