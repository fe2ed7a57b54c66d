// Stand-in for the face-verification SDK's request builder: init parameters plus the callback that answers the listener.
package baseverify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public class ApiRequester {
    public static Map buildInitParams(String zimId, String metaInfo, j listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("zimId", zimId);
        params.put("metaInfo", metaInfo);
        params.put("callback", new APICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                JSONObject body;
                try {
                    body = result instanceof String ? JSON.parseObject((String) result) : (JSONObject) JSON.toJSON(result);
                } catch (RuntimeException e) {
                    listener.onServerError("Z1043", "NET_RESPONSE_INVALID");
                    return;
                }
                if (body == null || body.getString("protocol") == null) {
                    listener.onServerError("Z1043", "NET_RESPONSE_INVALID");
                    return;
                }
                listener.onSuccess(body.getString("protocol"), body.getString("extParams"), body.getString("wishConfig"));
            }

            @Override
            public void onError(String code, String message, String extra) {
                if ("SERVER".equals(extra)) {
                    listener.onServerError(code, message);
                } else {
                    listener.onError(code, message);
                }
            }
        });
        return params;
    }
}
