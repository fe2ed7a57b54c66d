// Stand-in for the face SDK's capture session log (not served): it holds the capture's camera and picture state and
// ends the flow with an error code when the capture page cannot go on.
package unnamed;

import com.veldavan.face.log.RecordService;
import com.veldavan.toyger.base.face.ToygerFaceService;

public final class ToygerLog {
    public static final ToygerLog INSTANCE = new ToygerLog();

    public final PictureCapturer capturer = new PictureCapturer();
    public CameraDevice2 cameraSource;
    public ToygerFaceService faceService;

    private ToygerLog() {
    }

    public void reportError(String code, String message) {
        RecordService.getInstance().recordEvent(4, "toygerError", "errCode", code);
        ToygerSession.finishVerify(code, message != null ? message : "");
    }
}
