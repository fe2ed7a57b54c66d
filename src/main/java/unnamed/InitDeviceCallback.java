package unnamed;

import com.veldavan.face.network.APICallback;
import com.veldavan.face.utils.LogUtils;

/**
 * The server's answer to InitDevice: logged under the flow's zimId, its cost recorded, and handed
 * to the SDK's callback unless the flow it belongs to is over.
 */
public final class InitDeviceCallback implements APICallback {
    public final String zimId;
    public final long startTime;
    public final String action;
    public final APICallback callback;

    public InitDeviceCallback(String zimId, long startTime, String action, APICallback callback) {
        this.zimId = zimId;
        this.startTime = startTime;
        this.action = action;
        this.callback = callback;
    }

    /** Logs an answer under its flow's id and records its cost; true when its flow is over. */
    static boolean isStale(String zimId, long startTime, String action, String answer) {
        if (LogUtils.needLog()) {
            LogUtils.save(zimId, action, answer);
        }
        return AppContext.getInstance().checkRequest(System.currentTimeMillis() - startTime, zimId, action);
    }

    @Override
    public void onSuccess(Object result) {
        if (!isStale(zimId, startTime, action, String.valueOf(result)) && callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(String code, String message, String type) {
        if (!isStale(zimId, startTime, action, code + "," + message) && callback != null) {
            callback.onError(code, message, type);
        }
    }
}
