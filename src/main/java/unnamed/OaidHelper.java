package unnamed;

import android.hardware.Camera;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * The IM SDK's handler of vendor push messages, and the process's OAID once a lookup has found it
 * (waiters are woken on lock).
 */
public final class OaidHelper implements MixPushMessageHandler, CameraHolder {
    public static final Object lock = new Object();
    public static final Object UNINITIALIZED_VALUE = new Object();
    public static volatile String oaid;

    /** On the camera thread after an OCR retake: the preview starts again. */
    @Override
    public void onResult(Object cameraDevice) {
        Camera camera = cameraDevice == null ? null : ((CameraDevice2) cameraDevice).getCamera();
        if (camera != null) {
            camera.startPreview();
        }
    }
}
