package unnamed;

/**
 * Runs a CameraHolder on the camera thread with the shared camera device (kind 0, the only one).
 */
public final class CameraHolderTask implements Runnable {
    public final CameraHolder holder;
    public final byte kind;

    public CameraHolderTask(CameraHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onResult(CameraSurfaceView.getCameraImpl());
    }
}
