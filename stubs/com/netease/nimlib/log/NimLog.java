// Stand-in for the NetEase IM SDK (not served by any registry): SDK log facade over android.util.Log.
package com.netease.nimlib.log;

import android.util.Log;

public class NimLog {
    private static final String TAG = "NIM";

    public static boolean isDebugMode() {
        return DebugLog.isDebug();
    }

    public static void log(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }
}
