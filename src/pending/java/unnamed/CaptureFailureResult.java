/*
 * Wraps a camera2 CaptureFailure as a RequestFailure. Its reason and whether an image was captured
 * are copied at construction, and the raw failure is exposed only when resolve asks for the
 * CaptureFailure class.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureResult implements RequestFailure {
    public final CaptureFailure failure;
    public final int reason;
    public final boolean imageCaptured;

    public CaptureFailureResult(CaptureSessionHandle call, CaptureFailure captureFailure) {
        // The getClass call acts as a null check, so a null call throws NullPointerException
        // before any field is set.
        call.getClass();
        this.failure = captureFailure;
        captureFailure.getFrameNumber();
        this.reason = captureFailure.getReason();
        this.imageCaptured = captureFailure.wasImageCaptured();
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean isImageCaptured() {
        return this.imageCaptured;
    }

    @Override
    public final Object resolve(ClassReference im) {
        if (im.equals(Reflection.getOrCreateKotlinClass(CaptureFailure.class))) {
            return this.failure;
        }
        // Any other requested class yields null.
        return null;
    }
}
