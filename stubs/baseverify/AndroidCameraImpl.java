// Stand-in for the face-verification SDK's camera (a device): no camera is opened here.
package baseverify;

import android.content.Context;
import android.hardware.Camera;

import com.veldavan.face.config.DeviceSetting;

import unnamed.CameraDevice2;

public class AndroidCameraImpl implements CameraDevice2 {
    public static AndroidCameraImpl instance;

    private DeviceSetting setting;

    @Override
    public void initCamera(Context context, boolean frontCamera, boolean autoFocus, DeviceSetting setting) {
        this.setting = setting;
    }

    /** Null: no camera is open. */
    @Override
    public Camera getCamera() {
        return null;
    }

    @Override
    public void stopPreview() {
    }

    @Override
    public void stopCamera() {
    }

    /** No camera, no photo: the callback is never called. */
    @Override
    public void takePhoto(Object callback) {
    }

    @Override
    public void turnOnTakePhotoFlash() {
    }

    @Override
    public void turnOffTakePhotoFlash() {
    }

    /** Null: no camera, no flash. */
    @Override
    public String getFlashMode() {
        return null;
    }
}
