// Stand-in for the NERTC SDK (not served by any registry): the engine's log, written to logcat.
package com.netease.lava.webrtc;

import android.util.Log;

public class Logging {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
