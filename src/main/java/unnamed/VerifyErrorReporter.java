/*
 * Turns every upload-listener callback into one abstract sendErrorCode call, which subclasses
 * implement, as a code string plus a message.
 */
package unnamed;

import android.text.TextUtils;

import com.veldavan.face.log.RecordService;

public abstract class VerifyErrorReporter extends ContentUploadListener {
    public abstract void sendErrorCode(String code, String message);

    @Override // unnamed.ContentUploadListener
    public void onError(String code, String message) {
        // Only Z1028 and Z6003 are passed on unchanged. Any other code, null included, is reported
        // as Z1027 with the original message kept.
        if ("Z1028".equals(code)) {
            sendErrorCode("Z1028", message);
        } else if ("Z6003".equals(code)) {
            sendErrorCode("Z6003", message);
        } else {
            sendErrorCode("Z1027", message);
        }
    }

    @Override // unnamed.ContentUploadListener
    public void onNextVerify(int step, String message) {
        // The step number becomes the code as decimal text; for example, step 3 is sent as "3".
        sendErrorCode("" + step, message);
    }

    @Override // unnamed.ContentUploadListener
    public void onServerError(String code, String message) {
        sendErrorCode(code, message);
    }

    @Override // unnamed.ContentUploadListener
    public void onSuccess() {
        // Success goes through the same error channel, with code Z5120 and a null message.
        sendErrorCode("Z5120", null);
    }

    @Override // unnamed.ContentUploadListener
    public void onValidateFail(String subCode, String subMessage, String serverResult) {
        // A null or empty previewTrace is recorded as the literal "NULL". The reported code is
        // prefixed with "VerifyError|", and serverResult is sent as the message.
        String previewTrace = AppContext.getInstance().previewTrace;
        RecordService recordService = RecordService.getInstance();
        String traceText = "NULL";
        if (!TextUtils.isEmpty(previewTrace)) {
            traceText = previewTrace;
        }
        recordService.recordEvent(2, "previewTrace", "msg", traceText);
        sendErrorCode("VerifyError|" + subCode, serverResult);
    }
}
