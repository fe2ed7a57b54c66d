package unnamed;

/**
 * What the camera's record button asks of its screen (CameraActivity): a tap in photo mode takes
 * a picture. Recording itself is started by the button's timeoutTask.
 */
public interface RecordListener {
    void takePhoto();
}
