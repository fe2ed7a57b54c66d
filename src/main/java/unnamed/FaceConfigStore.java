package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * The face SDK's page settings as the host hands them in (JSON); the NFC pages read theirs
 * through CommonAdapters.getNfcConfig. None set gives the defaults.
 */
public final class FaceConfigStore {
    public static JSONObject nfcConfigJson;

    private FaceConfigStore() {
    }
}
