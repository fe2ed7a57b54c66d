package unnamed;

import com.veldavan.face.network.APICallback;

/**
 * The server's answer to a face verify (VerifyDevice with the capture's data): logged under the
 * request's certify id, its cost recorded, and handed to the SDK's callback unless the flow is over.
 */
public final class VerifyCertifyCallback implements APICallback {
    public final long startTime;
    public final VerifyRequest request;
    public final String action;
    public final APICallback callback;

    public VerifyCertifyCallback(long startTime, VerifyRequest request, String action, APICallback callback) {
        this.startTime = startTime;
        this.request = request;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        if (!InitDeviceCallback.isStale(request.certifyId, startTime, action, String.valueOf(result))
                && callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(String code, String message, String type) {
        if (!InitDeviceCallback.isStale(request.certifyId, startTime, action, code + "," + message)
                && callback != null) {
            callback.onError(code, message, type);
        }
    }
}
