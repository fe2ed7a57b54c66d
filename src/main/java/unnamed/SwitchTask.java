package unnamed;

/**
 * CameraSurfaceView's surface size change on the camera thread (kind 2): the camera callback
 * gets the new width and height, and fits its preview to them.
 */
public final class SwitchTask implements Runnable {
    public final byte kind;
    public final int width;
    public final int height;
    public final CameraSurfaceView view;

    public SwitchTask(byte kind, int width, int height, CameraSurfaceView view) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.view = view;
    }

    @Override
    public void run() {
        CameraCallback callback = view.cameraCallback;
        if (callback != null) {
            callback.onSurfaceChanged(width, height);
        }
    }
}
