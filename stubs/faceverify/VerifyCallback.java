// Stand-in for the face-verification SDK's verify-request callback: keeps the server's answer for its request.
package faceverify;

import com.veldavan.face.network.APICallback;

import java.util.Map;

public class VerifyCallback implements APICallback<Object> {
    public final Object request;
    public final long startTime;
    public final Map params;
    public Object result;
    public String errorCode;
    public String errorMessage;

    public VerifyCallback(Object request, long startTime, Map params) {
        this.request = request;
        this.startTime = startTime;
        this.params = params;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onError(String code, String message, String extra) {
        errorCode = code;
        errorMessage = message;
    }
}
