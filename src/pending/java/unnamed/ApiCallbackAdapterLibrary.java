package unnamed;

import android.text.TextUtils;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.toyger.base.face.ToygerFaceService;

/**
 * The face SDK capture's case R8 merged into ApiCallbackAdapter (its target a CameraCaptureTask,
 * which waits here for the SDK's capture classes), lines unchanged; ApiCallbackAdapter keeps the
 * NFC verify case.
 */
final class ApiCallbackAdapterLibrary implements APICallback {
    public final byte kind;
    public final Object target;

    public ApiCallbackAdapterLibrary(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override // com.veldavan.face.network.APICallback
    public final void onError(String errCode, String errMsg, String errType) {
        switch (this.kind) {
            default:
                // A stopPreviewError is logged only when its message is non-empty, and it never
                // reaches the face service.
                if ("stopPreviewError".equals(errType)) {
                    if (!TextUtils.isEmpty(errMsg)) {
                        RecordService.getInstance().recordEvent(4, "photinusException", "errMsg", errMsg);
                    }
                    return;
                }
                ToygerFaceService toygerFaceService = ((CameraCaptureTask) this.target).owner.faceService;
                if (toygerFaceService != null) {
                    try {
                        // Code 111 with an empty string reports the failure; onSuccess sends the
                        // same code with the returned string.
                        toygerFaceService.updateNativeState(111, "");
                        return;
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                        return;
                    }
                }
                return;
        }
    }

    @Override // com.veldavan.face.network.APICallback
    public final void onSuccess(Object result) {
        switch (this.kind) {
            default:
                // The result must be a String here; other types fail the cast.
                String state = (String) result;
                ToygerFaceService toygerFaceService = ((CameraCaptureTask) this.target).owner.faceService;
                if (toygerFaceService != null) {
                    try {
                        toygerFaceService.updateNativeState(111, state);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
