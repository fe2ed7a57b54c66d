package unnamed;

/**
 * Work handed to the camera thread; it gets the camera device there (null when none).
 */
public interface CameraHolder {
    void onResult(Object cameraDevice);
}
