/*
 * Builds an HTTP request and turns its response into one of three result types, chosen by
 * requestMode. Mode 0 gives BasicResult, 1 gives AltResult and any other value gives RouteResult.
 * URL, IPv6 URL and parameters are built the same way in every mode; only parsing differs. Raw
 * bytes are decoded as UTF-8, then go to the same parser that parseString picks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageRequest extends BaseRequest {
    /**
     * Fixed at construction and read by every overridden method, so one instance always parses
     * into the same result type.
     */
    public final byte requestMode;
    /**
     * False unless a caller sets it; when true, getParams adds pname before the signing step.
     */
    public boolean includePname;

    public PageRequest(Context context, Serializable serializable, byte b2) {
        super(context, serializable);
        this.requestMode = b2;
    }

    /**
     * success is true only when infocode is non-empty and exactly "10000". A missing infocode
     * reads as "" through optString and gives false. Malformed JSON prints a stack trace and
     * returns null rather than throwing. For example {"infocode":"10000"} gives success true,
     * {"infocode":"10001"} gives false, and "abc" gives null.
     */
    public static BasicResult parseBasicResult(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            jSONObject.optString("info");
            String optString2 = jSONObject.optString("infocode");
            jSONObject.optString("status");
            BasicResult result = new BasicResult();
            result.success = false;
            if (!TextUtils.isEmpty(optString2) && TextUtils.equals(optString2, "10000")) {
                result.success = true;
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same rules as parseBasicResult, but fills an AltResult.
     */
    public static AltResult parseAltResult(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            jSONObject.optString("info");
            String optString2 = jSONObject.optString("infocode");
            jSONObject.optString("status");
            AltResult result = new AltResult();
            result.success = false;
            if (!TextUtils.isEmpty(optString2) && TextUtils.equals(optString2, "10000")) {
                result.success = true;
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same rules as parseBasicResult, but fills a RouteResult; the default branch of the parse
     * methods leads here.
     */
    public static RouteResult parseRouteResult(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            jSONObject.optString("info");
            String optString2 = jSONObject.optString("infocode");
            jSONObject.optString("status");
            RouteResult routeResult = new RouteResult();
            routeResult.success = false;
            if (!TextUtils.isEmpty(optString2) && TextUtils.equals(optString2, "10000")) {
                routeResult.success = true;
            }
            return routeResult;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes the HTTP URL from getURL and the context to BitmapScaler.l and returns its result,
     * alike for every mode.
     */
    @Override
    public final String getIPV6URL() {
        switch (this.requestMode) {
            case 0:
                return BitmapScaler.l(getURL(), this.context);
            case 1:
                return BitmapScaler.l(getURL(), this.context);
            default:
                return BitmapScaler.l(getURL(), this.context);
        }
    }

    @Override
    public final Map getParams() {
        switch (this.requestMode) {
            case 0:
                // Hashtable rejects null keys and values, so a null from AppInfo.h would throw
                // NullPointerException here.
                Hashtable hashtable = new Hashtable(16);
                hashtable.put("key", AppInfo.h(this.context));
                if (this.includePname) {
                    hashtable.put("pname", "3dmap");
                }
                // CameraLog.d receives StringUtils3.c of the table as it stands now, holding only
                // key and the optional pname. ts and scode are added afterwards, so they are not
                // part of that input.
                String ts = CameraLog.b();
                String scode = CameraLog.d(this.context, ts, StringUtils3.c(hashtable));
                hashtable.put("ts", ts);
                hashtable.put("scode", scode);
                return hashtable;
            case 1:
                Hashtable hashtable2 = new Hashtable(16);
                hashtable2.put("key", AppInfo.h(this.context));
                if (this.includePname) {
                    hashtable2.put("pname", "3dmap");
                }
                String ts2 = CameraLog.b();
                String scode2 = CameraLog.d(this.context, ts2, StringUtils3.c(hashtable2));
                hashtable2.put("ts", ts2);
                hashtable2.put("scode", scode2);
                return hashtable2;
            default:
                Hashtable hashtable3 = new Hashtable(16);
                hashtable3.put("key", AppInfo.h(this.context));
                if (this.includePname) {
                    hashtable3.put("pname", "3dmap");
                }
                String ts3 = CameraLog.b();
                String scode3 = CameraLog.d(this.context, ts3, StringUtils3.c(hashtable3));
                hashtable3.put("ts", ts3);
                hashtable3.put("scode", scode3);
                return hashtable3;
        }
    }

    @Override
    public final String getURL() {
        switch (this.requestMode) {
            case 0:
                HostConfigLoader.c(this.context);
                return "http://" + HostConfigLoader.a(27) + this.path;
            case 1:
                HostConfigLoader.c(this.context);
                return "http://" + HostConfigLoader.a(27) + this.path;
            default:
                HostConfigLoader.c(this.context);
                return "http://" + HostConfigLoader.a(27) + this.path;
        }
    }

    @Override
    public final Object parseBytes(byte[] bArr) {
        switch (this.requestMode) {
            case 0:
                // Stays null if decoding throws; a null bArr also ends here, since the String
                // constructor then throws inside the try.
                String str = null;
                try {
                    str = new String(bArr, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Undecodable or empty input gives null without reaching the JSON parser.
                if (str == null || "".equals(str)) {
                    return null;
                }
                return parseBasicResult(str);
            case 1:
                String str2 = null;
                try {
                    str2 = new String(bArr, "utf-8");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (str2 == null || "".equals(str2)) {
                    return null;
                }
                return parseAltResult(str2);
            default:
                String str3 = null;
                try {
                    str3 = new String(bArr, "utf-8");
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                if (str3 == null || "".equals(str3)) {
                    return null;
                }
                return parseRouteResult(str3);
        }
    }

    /**
     * Parses text directly, without the empty-string check that parseBytes applies, so "" reaches
     * the parser and yields null as malformed JSON.
     */
    @Override
    public final Object parseString(String str) {
        switch (this.requestMode) {
            case 0:
                return parseBasicResult(str);
            case 1:
                return parseAltResult(str);
            default:
                return parseRouteResult(str);
        }
    }
}
