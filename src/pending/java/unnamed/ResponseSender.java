/*
 * Sends a result back through a ResourceHolder as one JSONObject holding the success flag, the
 * random id string, a code object and a status string.
 */
package unnamed;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseSender {
    public final Object randomId;
    public final Object target;

    public void sendResult(String status, JSONObject code, boolean success) {
        // A JSONException while building or sending is swallowed, so the callback is then skipped.
        try {
            ((ResourceHolder) target).callBackToJs(new JSONObject().put("success", success).put("random", (String) randomId).put("code", code).put("status", status));
        } catch (JSONException ignored) {
        }
    }

    public ResponseSender(ResponseContext param) {
        randomId = param;
        target = new EAMapPlatformGestureInfo();
    }

    /**
     * The random string is echoed unchanged in every result sent by this instance.
     */
    public ResponseSender(ResourceHolder param, String random) {
        target = param;
        randomId = random;
    }
}
