package unnamed;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The face SDK's requests to its server: each answers through the callback and returns whether
 * this channel took the request.
 */
public interface VerifyChannel {
    void configureEnv(Context context, HashMap hashMap);

    boolean initDevice(HashMap hashMap, APICallback aPICallback);

    boolean uploadDeviceInfos(Map map, APICallback aPICallback);

    boolean verifyCertify(Map map, APICallback aPICallback);

    boolean uploadToOss(HashMap hashMap, APICallback aPICallback);

    boolean submitOcr(Map map, APICallback aPICallback);

    boolean verifyWithCallback(HashMap hashMap, APICallback aPICallback);
}
