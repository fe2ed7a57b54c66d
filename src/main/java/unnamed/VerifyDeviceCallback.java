package unnamed;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.network.model.ZimValidateResponse;
import com.veldavan.face.network.APICallback;

import java.util.Map;

/**
 * The server's answer to VerifyDevice for a ValidateCallback: sub-code Z5120 passes, any other
 * answer fails validation with the raw data; a "SERVER" error goes to onServerError. An answer of a
 * flow that is over is dropped.
 */
public final class VerifyDeviceCallback implements APICallback {
    public final long startTime;
    public final VerifyRequest request;
    public final String action;
    public final ValidateCallback callback;

    public VerifyDeviceCallback(long startTime, VerifyRequest request, String action, ValidateCallback callback) {
        this.startTime = startTime;
        this.request = request;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        Map map = (Map) result;
        if (InitDeviceCallback.isStale(request.certifyId, startTime, action, String.valueOf(result)) || callback == null
                || map == null || map.isEmpty()) {
            return;
        }
        String data = (String) map.get("data");
        ZimValidateResponse response = null;
        try {
            response = JSON.parseObject(data, ZimValidateResponse.class);
            response.fixParams();
        } catch (Throwable e) {
            if (response == null) {
                response = new ZimValidateResponse();
            }
        }
        if ("Z5120".equals(response.retCodeSub)) {
            callback.onSuccess();
        } else {
            callback.onValidateFail(response.retCodeSub, response.retMessageSub, data);
        }
    }

    @Override
    public void onError(String code, String message, String type) {
        if (InitDeviceCallback.isStale(request.certifyId, startTime, action, code + "," + message) || callback == null) {
            return;
        }
        if ("SERVER".equals(type)) {
            callback.onServerError(code, message);
        } else {
            callback.onError(code, message);
        }
    }
}
