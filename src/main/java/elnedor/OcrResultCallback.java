/*
 * Network callback for an OCR identify request that turns the raw response into an OCRInfo or an
 * error for the caller's callback. Both paths first pass AppContext.checkRequest the elapsed time
 * since startTime and the zimId. When it returns true, the result is dropped and no callback runs.
 */
package elnedor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.model.ZimOcrResponse;

import java.util.Map;

import unnamed.AppContext;

public final class OcrResultCallback implements APICallback {
    public final APICallback callback;
    public final Map params;
    public final long startTime;
    public final String zimId;

    public OcrResultCallback(String zimId, long startTime, Map params, APICallback callback) {
        this.zimId = zimId;
        this.startTime = startTime;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onError(String code, String message, String tag) {
        // The code, message and tag are forwarded unchanged, and only when a callback was given.
        if (!AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.zimId, "OcrDevice")) {
            APICallback callback = this.callback;
            if (callback != null) {
                callback.onError(code, message, tag);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Map map = (Map) obj;
        // A null or empty response map is dropped as well, with no callback.
        if (!AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.zimId, "OcrDevice") && map != null && map.size() != 0) {
            String data = (String) map.get("data");
            ZimOcrResponse zimOcrResponse = null;
            // If parsing or fixParams throws, a response that was already parsed is kept but its
            // retCode is cleared, so it takes the error path below.
            try {
                zimOcrResponse = (ZimOcrResponse) JSON.parseObject(data, ZimOcrResponse.class);
                zimOcrResponse.fixParams();
            } catch (Throwable throwable) {
                RecordService.getStackTraceString(throwable);
                if (zimOcrResponse != null) {
                    zimOcrResponse.retCode = null;
                }
            }
            // The caller's callback is read from the request map filled by OcrIdentifyRequest, not
            // from the callback field.
            APICallback identifyCallback = (APICallback) params.get("zimOcrIdentifyCallback");
            OCRInfo info = null;
            // Success needs retCode "4000" and a non-null ocrInfo string. For example, retCode
            // "4000" with a null ocrInfo still reports an error.
            if (zimOcrResponse != null && TextUtils.equals(zimOcrResponse.retCode, "4000")) {
                String ocrInfo = zimOcrResponse.ocrInfo;
                if (ocrInfo != null) {
                    info = (OCRInfo) JSON.parseObject(ocrInfo, OCRInfo.class);
                    if (identifyCallback != null) {
                        identifyCallback.onSuccess(info);
                    }
                    return;
                }
            }
            if (identifyCallback != null) {
                // A null response gives a null code and fastjson's text for a null object as the
                // message; every error from this path is tagged "SERVER".
                String retCodeSub = zimOcrResponse != null ? zimOcrResponse.retCodeSub : null;
                identifyCallback.onError(retCodeSub, JSON.toJSONString(zimOcrResponse), "SERVER");
            }
        }
    }
}
