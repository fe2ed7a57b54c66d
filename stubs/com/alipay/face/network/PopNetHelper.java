// Stand-in for the Alipay face-verification SDK's server calls (not served; the server is not reachable): every call fails.
package com.alipay.face.network;

import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.NetworkEnv;

import java.util.Map;

public class PopNetHelper {
    /** App key of the next call. */
    public static String a;
    /** App secret of the next call. */
    public static String b;
    /** Host of the next call. */
    public static String c;

    /** True for a certify id of the plain (non-security) kind: any non-empty id here. */
    public static boolean c(String certifyId) {
        return certifyId != null && !certifyId.isEmpty();
    }

    public static void d(NetworkEnv env, String action, String version, Object request, APICallback callback) {
        if (callback != null) {
            callback.onError("Z1042", "verification server not reachable: " + action, "NETWORK");
        }
    }

    public static void e(String url, NetworkEnv env, String path, String token, Map params, Object extra,
            facadeverify.a callback) {
        if (callback != null) {
            callback.onError(-1, "verification server not reachable: " + url, null, null);
        }
    }
}
