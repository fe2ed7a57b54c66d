package unnamed;

import android.hardware.Camera;

/** Runs on the face camera's thread: the paused preview starts again (kind 21). */
public final class CameraResumeTask implements Runnable {
    public final byte kind;

    public CameraResumeTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Camera camera = CameraSurfaceView.getCameraImpl() != null ? CameraSurfaceView.getCameraImpl().getCamera() : null;
        if (camera != null) {
            camera.startPreview();
        }
    }
}
