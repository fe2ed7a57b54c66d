/*
 * Creates a fresh DeviceSetting on the owning CameraSurfaceView and fetches the camera
 * implementation from CameraSurfaceView.getCameraImpl into the static cameraImpl field. If an
 * implementation is returned, it is initialised with the stored context, the front-camera and
 * auto-focus flags, and that setting.
 */
package unnamed;

import android.content.Context;

import com.veldavan.face.config.DeviceSetting;

public final class CameraInitTask implements Runnable {
    public final boolean autoFocus;
    public final Context context;
    public final boolean frontCamera;
    public final CameraSurfaceView owner;

    public CameraInitTask(CameraSurfaceView cameraSurfaceView, Context context, boolean frontCamera, boolean autoFocus) {
        this.owner = cameraSurfaceView;
        this.context = context;
        this.frontCamera = frontCamera;
        this.autoFocus = autoFocus;
    }

    @Override
    public final void run() {
        DeviceSetting setting = new DeviceSetting();
        CameraSurfaceView cameraSurfaceView = this.owner;
        // The setting is stored on the view before initCamera, so the implementation receives the
        // same object the view holds.
        cameraSurfaceView.deviceSetting = setting;
        CameraDevice2 cameraImpl = CameraSurfaceView.getCameraImpl();
        // The static field is assigned even when the result is null, so a null result replaces any
        // earlier implementation.
        CameraSurfaceView.cameraImpl = cameraImpl;
        if (cameraImpl != null) {
            cameraImpl.initCamera(this.context, this.frontCamera, this.autoFocus, cameraSurfaceView.deviceSetting);
        }
    }
}
