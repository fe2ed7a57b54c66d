/*
 * Adapts a verification result callback to an APICallback. Errors are passed straight on. A
 * success is timed, recorded, optionally logged and parsed as ZimValidateRes, then sorted into a
 * server error, a success map or an invalid-response error. The start time, request and API name
 * are used only for the record and the log.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.ZimValidateRes;
import com.veldavan.face.utils.LogUtils;

import java.util.HashMap;

public final class VerifyCallbackAdapter implements facadeverify.a
{
    public final long startTime;
    public final VerifyRequest request;
    public final String apiName;
    public final APICallback callback;

    public VerifyCallbackAdapter(long startTime, VerifyRequest verifyRequest, String apiName, APICallback aPICallback) {
        this.startTime = startTime;
        this.request = verifyRequest;
        this.apiName = apiName;
        this.callback = aPICallback;
    }

    @Override
    public final void onError(int code, String message, Object data, String extra) {
        APICallback aPICallback = this.callback;
        if (aPICallback != null) {
            // The numeric code becomes a string, and the data and extra arguments are dropped.
            aPICallback.onError(String.valueOf(code), message, null);
        }
    }

    @Override
    public final void onSuccess(int code, String response, Object data, String extra) {
        long startTime = this.startTime;
        VerifyRequest verifyRequest = this.request;
        String apiName = this.apiName;
        APICallback aPICallback = this.callback;
        // verifyCost is the elapsed time in milliseconds: a start of 1000 and a current time of
        // 1450 give "450".
        String[] eventParams = {"status", "true", "content", response, "verifyCost", String.valueOf(System.currentTimeMillis() - startTime)};
        RecordService.getInstance().recordEvent(2, "VerifyDeviceResOK", eventParams);
        ZimValidateRes zimValidateRes = null;
        // Logging failures are swallowed so they cannot stop the result from being delivered.
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(verifyRequest.certifyId, apiName, response);
            }
        } catch (Throwable ignored) {
        }
        try {
            // A parse failure leaves the result null, which leads to the Z1043 error below.
            zimValidateRes = (ZimValidateRes) JSON.parseObject(response, ZimValidateRes.class);
        } catch (Throwable ignored) {
        }
        // Code 2003 is checked before isValid, so a response with that code is reported as a
        // server error even if the rest of it would pass.
        if (zimValidateRes != null && "2003".equals(zimValidateRes.Code)) {
            if (aPICallback != null) {
                aPICallback.onError("2003", response, "SERVER");
            }
        } else if (zimValidateRes != null && zimValidateRes.isValid()) {
            HashMap hashMap = new HashMap();
            hashMap.put("data", JSON.toJSONString(zimValidateRes.ResultObject));
            // The sub result is stored on AppContext even when no callback is set.
            AppContext.getInstance().setSubResult(zimValidateRes.getRetCodeSub(), zimValidateRes.getRetMessageSub());
            if (aPICallback != null) {
                aPICallback.onSuccess(hashMap);
                return;
            }
            return;
        } else if (aPICallback != null) {
            aPICallback.onError("Z1043", "NET_RESPONSE_INVALID", response);
        }
    }
}
