// Stand-in for the face SDK's still-picture callback (not served): the taken picture's JPEG ends the capture's wait.
package unnamed;

import android.hardware.Camera;

public final class CapturePictureCallback implements Camera.PictureCallback {
    public final PictureCapturer capturer;
    public byte[] jpeg;

    public CapturePictureCallback(PictureCapturer capturer) {
        this.capturer = capturer;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.jpeg = data;
    }
}
