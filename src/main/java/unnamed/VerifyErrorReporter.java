package unnamed;

import android.text.TextUtils;

import com.veldavan.face.log.RecordService;

/**
 * Every upload outcome is funnelled into sendErrorCode(code, message), and success is reported the
 * same way, as Z5120.
 */
public abstract class VerifyErrorReporter extends ContentUploadListener {
    public abstract void sendErrorCode(String str, String str2);

    @Override // unnamed.ContentUploadListener
    public void onError(String str, String str2) {
        // Only Z1028 and Z6003 pass through unchanged. Any other code, including null, is reported
        // as Z1027.
        if ("Z1028".equals(str)) {
            sendErrorCode("Z1028", str2);
        } else if ("Z6003".equals(str)) {
            sendErrorCode("Z6003", str2);
        } else {
            sendErrorCode("Z1027", str2);
        }
    }

    @Override // unnamed.ContentUploadListener
    public void onNextVerify(int i, String str) {
        // The int becomes its decimal text, so 7 is sent as "7".
        sendErrorCode("" + i, str);
    }

    @Override // unnamed.ContentUploadListener
    public void onServerError(String str, String str2) {
        sendErrorCode(str, str2);
    }

    @Override // unnamed.ContentUploadListener
    public void onSuccess() {
        sendErrorCode("Z5120", null);
    }

    @Override // unnamed.ContentUploadListener
    public void onValidateFail(String str, String str2, String str3) {
        // A null or empty previewTrace is recorded as the literal "NULL". The reported code is
        // prefixed with "VerifyError|", and str3 is sent as the message.
        String str4 = AppContext.getInstance().previewTrace;
        RecordService recordService = RecordService.getInstance();
        String str5 = "NULL";
        if (!TextUtils.isEmpty(str4)) {
            str5 = str4;
        }
        recordService.recordEvent(2, "previewTrace", "msg", str5);
        sendErrorCode("VerifyError|" + str, str3);
    }
}
