package unnamed;

import android.content.Context;
import android.hardware.Camera;

import com.veldavan.face.config.DeviceSetting;

/**
 * The camera the face-scan and OCR pages drive from their camera thread.
 */
public interface CameraDevice2 {
    void initCamera(Context context, boolean frontCamera, boolean autoFocus, DeviceSetting setting);

    /** Null while no camera is open. */
    Camera getCamera();

    void stopPreview();

    void stopCamera();

    /** The callback gets the picture once the camera has taken it. */
    void takePhoto(Object callback);

    void turnOnTakePhotoFlash();

    void turnOffTakePhotoFlash();

    /** The camera's flash mode ("torch" when on); null while no camera is open. */
    String getFlashMode();
}
