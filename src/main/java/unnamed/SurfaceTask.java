package unnamed;

/**
 * CameraSurfaceView's surface events on the camera thread: kind 0 (created) tells the camera
 * callback the preview starts, kind 1 (destroyed) stops the camera and tells the callback.
 */
public final class SurfaceTask implements Runnable {
    public final CameraSurfaceView view;
    public final byte kind;

    public SurfaceTask(CameraSurfaceView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraCallback callback = view.cameraCallback;
        if (kind == 0) {
            if (callback != null) {
                callback.onStart();
            }
            return;
        }
        CameraDevice2 camera = CameraSurfaceView.cameraImpl;
        if (camera != null) {
            camera.stopPreview();
            camera.stopCamera();
        }
        if (callback != null) {
            callback.onStop();
        }
    }
}
