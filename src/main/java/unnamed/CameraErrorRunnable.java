package unnamed;

import android.util.Log;

import com.teltezo.aircraft.ebox.picker.CameraActivity;

/**
 * Reports a camera processing error on the UI thread (CameraActivityCallback posts it): variant 1
 * comes from the PixelFree surface processor, variant 0 from the preview effect's error listener.
 * The error is logged and its message shown; the processor drops only the failing frame, so the
 * preview goes on.
 */
public final class CameraErrorRunnable implements Runnable {
    public final CameraActivity activity;
    public final Throwable error;
    public final byte variant;

    public CameraErrorRunnable(CameraActivity activity, Throwable error, byte variant) {
        this.activity = activity;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public final void run() {
        Log.e("CameraActivity", this.variant == 1 ? "surface processor error" : "camera effect error", this.error);
        // A closing screen shows nothing; an error without a message is only logged.
        String message = this.error.getMessage();
        if (this.activity.isFinishing() || message == null) {
            return;
        }
        ToastUtils2.showToast(this.activity, message);
    }
}
