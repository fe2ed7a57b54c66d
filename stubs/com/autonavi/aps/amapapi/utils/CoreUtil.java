// Stand-in for the AMap location SDK's core helpers.
package com.autonavi.aps.amapapi.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;

import org.json.JSONObject;

public class CoreUtil {
    public static final String ENGINE_VERSION = "5.3";
    /** Network timeout, ms. */
    public static int iTo = 30000;

    public static void reportError(Throwable t, String className, String method) {
        Log.w("AMapLocation", className + "." + method, t);
    }

    /** No SDK key signature here: the app's package name stands for the caller. */
    public static String getScode(Context context) {
        return context.getPackageName();
    }

    /** Roughly whether a point lies in mainland China's bounding box. */
    public static boolean isChina(double latitude, double longitude) {
        return latitude > 3.86 && latitude < 53.55 && longitude > 73.66 && longitude < 135.05;
    }

    /** Fills a fix from the JSON form written by the SDK's cache. */
    public static void transformLocation(AMapLocation location, JSONObject json) {
        location.setLatitude(json.optDouble("lat", location.getLatitude()));
        location.setLongitude(json.optDouble("lon", location.getLongitude()));
        location.setAccuracy((float) json.optDouble("accuracy", location.getAccuracy()));
        location.setTime(json.optLong("time", location.getTime()));
        location.setLocationType(json.optInt("type", location.getLocationType()));
        location.setAdCode(json.optString("adcode", location.getAdCode()));
        location.setCity(json.optString("city", location.getCity()));
    }
}
