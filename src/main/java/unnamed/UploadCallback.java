package unnamed;

import com.veldavan.face.network.APICallback;

import java.util.Map;

/**
 * The server's answer to UploadDeviceInfos (kind 18): the uploaded logs in params are done with, and
 * the answer goes to the SDK's callback.
 */
public final class UploadCallback implements APICallback {
    public final APICallback callback;
    public final Map params;
    public final byte kind;

    public UploadCallback(APICallback callback, Map params, byte kind) {
        this.callback = callback;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(String code, String message, String type) {
        if (callback != null) {
            callback.onError(code, message, type);
        }
    }
}
