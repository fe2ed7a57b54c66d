/*
 * Posted task that shows a toast on the camera activity. The toast text is whatever
 * ErrorMessages.of derives from the stored throwable.
 */
package unnamed;

import com.teltezo.aircraft.ebox.picker.CameraActivity;

public final class ShowErrorRunnable implements Runnable {
    public final byte kind;
    public final CameraActivity activity;
    public final Throwable error;

    public ShowErrorRunnable(CameraActivity cameraActivity, Throwable error, byte kind) {
        this.kind = kind;
        this.activity = cameraActivity;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches show the same toast, so the kind value does not change what the user sees.
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = this.activity;
                int flag = CameraActivity.DEFAULT_FLAG;
                ToastUtils2.showToast(cameraActivity, ErrorMessages.of(this.error));
                return;
            default:
                CameraActivity cameraActivity2 = this.activity;
                int flag2 = CameraActivity.DEFAULT_FLAG;
                ToastUtils2.showToast(cameraActivity2, ErrorMessages.of(this.error));
                return;
        }
    }
}
