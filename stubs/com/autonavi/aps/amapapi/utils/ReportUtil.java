// Stand-in for the AMap location SDK's error reports (its report server is not reachable): logged only.
package com.autonavi.aps.amapapi.utils;

import android.content.Context;
import android.util.Log;

public class ReportUtil {
    private static final String TAG = "AMapLocationReport";

    public static void reportCheckGPSTime(long gpsTime, long systemTime) {
        Log.d(TAG, "gps time " + gpsTime + " vs system " + systemTime);
    }

    public static void reportLocError(Object location, int code) {
        Log.d(TAG, "location error " + code);
    }

    public static void reportLocError(String encoding, String infoCode, String info) {
        Log.d(TAG, "server error " + infoCode + ": " + info);
    }

    public static void reportGPSLocUseTime(Context context, long useTime, boolean inChina) {
        Log.d(TAG, "gps fix after " + useTime + " ms");
    }
}
