/*
 * Forwards the outcome of a network API call to one of two consumers, chosen by kind. For kind 0,
 * onSuccess parses the map's "data" entry as JSON into a ZimValidateResponse and reports success
 * or validation failure to the NFC callback. For kind 0, onError records an event and then
 * separates server errors from other errors. For any other kind, both callbacks push state 111 to
 * the capture owner's face service: onSuccess passes the result string and onError passes an empty
 * string. Exceptions thrown by the face service are recorded and never rethrown.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.ZimValidateResponse;
import com.veldavan.toyger.base.face.ToygerFaceService;

import java.util.Map;

/**
 * Kind 0 treats target as an NfcVerifyCallback; any other kind is the face capture's, whose target
 * is a CameraCaptureTask. A mismatched target fails with ClassCastException on the first callback.
 */
public final class ApiCallbackAdapter implements APICallback {
    /**
     * Set once at construction. It selects the branch in both callbacks, and only 0 is handled
     * apart from the rest.
     */
    public final byte kind;
    public final Object target;

    public ApiCallbackAdapter(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override // com.veldavan.face.network.APICallback
    public final void onError(String errCode, String errMsg, String errType) {
        switch (this.kind) {
            case 0:
                // The event is recorded before dispatch, so server errors and other errors are
                // both logged.
                RecordService.getInstance().recordEvent(2, "faceVerifyValidate", "status", "error", "errCode", errCode, "errMsg", errMsg);
                NfcVerifyCallback nfcVerifyCallback = (NfcVerifyCallback) this.target;
                // Only the exact errType "SERVER" reaches onServerError. A null errType or any
                // other value goes to onError.
                if ("SERVER".equals(errType)) {
                    nfcVerifyCallback.onServerError(errCode, errMsg);
                    return;
                } else {
                    nfcVerifyCallback.onError(errCode, errMsg);
                    return;
                }
            default:
                // A preview-stop error is only logged, and only when its message is non-empty. It
                // never reaches the face service, so native state is left unchanged.
                if ("stopPreviewError".equals(errType)) {
                    if (!TextUtils.isEmpty(errMsg)) {
                        RecordService.getInstance().recordEvent(4, "photinusException", "errMsg", errMsg);
                    }
                    return;
                }
                // If the owner has no face service, nothing is forwarded and the error is dropped.
                ToygerFaceService toygerFaceService = ((CameraCaptureTask) this.target).owner.faceService;
                if (toygerFaceService != null) {
                    try {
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
            case 0:
                Map map = (Map) result;
                NfcVerifyCallback nfcVerifyCallback = (NfcVerifyCallback) this.target;
                // For a null or empty map, the method returns without calling the NFC callback at
                // all.
                if (map != null && map.size() != 0) {
                    String data = (String) map.get("data");
                    // Pre-set so the catch block can still use an object if parseObject throws. If
                    // parseObject returns null, fixParams throws and the null is replaced below.
                    ZimValidateResponse zimValidateResponse = new ZimValidateResponse();
                    try {
                        zimValidateResponse = (ZimValidateResponse) JSON.parseObject(data, ZimValidateResponse.class);
                        zimValidateResponse.fixParams();
                    } catch (Throwable e) {
                        RecordService recordService = RecordService.getInstance();
                        recordService.recordEvent(4, "NfcResponseException", RecordService.getStackTraceString(e));
                        if (zimValidateResponse == null) {
                            zimValidateResponse = new ZimValidateResponse();
                        }
                        // After a parse failure, the response still reaches the sub-code check
                        // with whatever retCodeSub the fresh or partly parsed object holds.
                        zimValidateResponse.validationRetCode = null;
                    }
                    Log.i("VerifyFlow", JSON.toJSONString(zimValidateResponse));
                    // Only a retCodeSub exactly equal to "Z5120" counts as success. Any other
                    // value, including null, goes to onValidateFail along with the raw data
                    // string.
                    if ("Z5120".equals(zimValidateResponse.retCodeSub)) {
                        nfcVerifyCallback.onSuccess();
                        return;
                    } else {
                        nfcVerifyCallback.onValidateFail(zimValidateResponse.retCodeSub, zimValidateResponse.retMessageSub, data);
                        return;
                    }
                }
                return;
            default:
                // The result must be a String. Any other type throws ClassCastException here,
                // before the face service is checked.
                String state = (String) result;
                ToygerFaceService toygerFaceService = ((CameraCaptureTask) this.target).owner.faceService;
                if (toygerFaceService != null) {
                    try {
                        toygerFaceService.updateNativeState(111, state);
                        return;
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
