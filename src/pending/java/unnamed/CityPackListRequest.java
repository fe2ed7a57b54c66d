/*
 * Builds the GET request for the offline-map city pack list. The constructor fixes platform, map
 * type, API key and path, getParams builds the signed query, and e parses the JSON reply into an
 * AvatarInfo. The URL and Host header name the same REST host, and getIPV6URL derives an IPv6 form
 * from that URL and requestKey.
 */
package unnamed;

import android.content.Context;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

/**
 * 离线城市信息列表请求
 *
 */
public final class CityPackListRequest extends BaseHttpRequest {

    public CityPackListRequest(Context context) {
        // Field initializers such as area run after super returns and before these assignments.
        super(context,"city_pack_list");
        platform = "android";
        type = "vector";
        key = AppInfo.getApiKey(context);
        urlPath = "/v5/rtos/sdk/offlinemap/city_pack_list";
        isPostFlag = false;
    }

    /**
     * 适用区域
     * "cn_mainland":中国大陆区域，默认值
     * "overseas":中国大陆区域以外
     */
    public final String area = AppInfo.isOverseas() ? "overseas" : "cn_mainland";

    /**
     * 请求平台
     * "android":android平台
     */
    public final String platform;

    /**
     * 地图类型
     * "vector"矢量图
     */
    public final String type;

    /**
     * 开发者key
     */
    public final String key;


    @Override
    public final Object e(String in) {

        // success starts false and rawResponse keeps the text, so a reply that fails to parse
        // still returns an object holding the raw body.
        AvatarInfo cityPackInfo = new AvatarInfo();
        cityPackInfo.success = false;
        cityPackInfo.rawResponse = in;
        try {
            JSONObject json = new JSONObject(in);

            cityPackInfo.infoCode = json.optString("infocode", "");
            json.optString("info", "");
            // Success requires infocode to be exactly 10000; a missing code defaults to the empty
            // string and fails.
            cityPackInfo.success = "10000".equals(cityPackInfo.infoCode);
            cityPackInfo.version = json.optString("version", "");

        } catch (Exception e) {
            cityPackInfo.success = false;
            e.getMessage();
        }
        return cityPackInfo;
    }

    @Override
    public final Map getParams() {

        // Hashtable rejects null values, and each parameter is added only when it is non-null and
        // non-empty.
        Map map = new Hashtable<String, String>(16);
        // 适用区域
        if (area != null && !area.isEmpty()) {
            map.put("area", area);
        }
        // 请求平台
        if (platform != null && !platform.isEmpty()) {
            map.put("platform", platform);
        }
        // 地图类型
        if (type != null && !type.isEmpty()) {
            map.put("type", type);
        }
        // 开发者key
        if (key != null && !key.isEmpty()) {
            map.put("key", key);
        }

        String timeStamp = CameraLog.currentTimestamp();
        // The signature covers only the four parameters above; ts and scode are added after
        // signing, so they are not part of the signed query.
        String sign = CameraLog.sign(requestKey, timeStamp, StringUtils3.toQueryString(map));
        map.put("ts", timeStamp);
        map.put("scode", sign);
        return map;
    }

    @Override
    public final Map getRequestHead() {
        Map map = super.getRequestHead();
        Map head = map;
        ((Hashtable) head).put("Host", "restapi.amap.com");
        return head;
    }

    @Override
    public final String getURL() {
        return "https://restapi.amap.com" + urlPath;
    }

    @Override
    public final String getIPV6URL() {
        return BitmapScaler.toIpv6Url(getURL(), requestKey);
    }

}
