// Stand-in for the AMap location SDK's debug trace.
package com.autonavi.aps.amapapi.utils;

import android.util.Log;

public class DebugUtils {
    public static void writeCat(String msg) {
        Log.d("AMapLocation", msg);
    }
}
