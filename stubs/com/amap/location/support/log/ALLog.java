// Stand-in for the AMap location SDK's logger.
package com.amap.location.support.log;

import android.util.Log;

public class ALLog {
    public static void d(Throwable t) {
        Log.d("ALLog", "", t);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
