package unnamed;

import com.veldavan.face.config.VoiceConfig;
import com.veldavan.toyger.base.face.ToygerFaceService;

/**
 * The control callback a wish page gets from ToygerBaseActivity: the voice settings and the face
 * service's wish state. The CameraX and media3 cases R8 merged into this class wait in
 * CameraCompatHelperLibrary.
 */
public final class CameraCompatHelper implements FaceCallback {

    public final VoiceConfig getVoiceConfig() {
        // A null config yields null, not a default voice config.
        if (AppContext.getInstance().getConfig() != null) {
            return AppContext.getInstance().getConfig().getAndroidVoiceConfig();
        }
        return null;
    }

    public final void updateNativeState(boolean boolVal) {
        ToygerLog toygerLog = ToygerLog.INSTANCE;
        ToygerFaceService faceService = toygerLog.faceService;
        // With no face service this is a no-op. Exceptions from the native call are swallowed, so
        // the state change may silently not apply.
        if (faceService != null) {
            try {
                faceService.updateNativeState(103, String.valueOf(boolVal));
            } catch (Exception e) {
            }
        }
    }
}
