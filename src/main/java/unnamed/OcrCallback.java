package unnamed;

import com.veldavan.face.network.APICallback;
import com.veldavan.face.utils.LogUtils;

/**
 * The server's answer to an OCR request: logged under the flow's zimId and handed to the SDK's
 * callback, which checks the flow and reads the answer's data.
 */
public final class OcrCallback implements APICallback {
    public final String zimId;
    public final String action;
    public final APICallback callback;

    public OcrCallback(String zimId, String action, APICallback callback) {
        this.zimId = zimId;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        if (LogUtils.needLog()) {
            LogUtils.save(zimId, action, String.valueOf(result));
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(String code, String message, String type) {
        if (LogUtils.needLog()) {
            LogUtils.save(zimId, action, code + "," + message);
        }
        if (callback != null) {
            callback.onError(code, message, type);
        }
    }
}
