/*
 * Forwards each onCameraAvailable event from CameraManager to a listener: the id string goes
 * through CameraId.checkNotBlank, is wrapped in a CameraId, and is passed with the listener to
 * AppHelpers.invokeSuspend.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final CameraListener listener;

    public CameraAvailabilityCallback(CameraListener cameraListener) {
        this.listener = cameraListener;
    }

    @Override
    public final void onCameraAvailable(String str) {
        CameraId.checkNotBlank(str);
        AppHelpers.invokeSuspend(this.listener, new CameraId(str));
    }
}
