// Stand-in for the NetEase IM SDK (not served by any registry): SDK log facade over android.util.Log.
package com.netease.nimlib.log.core.impl;

import android.util.Log;

public class NimLog {
    private static final String TAG = "NIM";

    public static void debug(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void info(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }

    public static void warn(String tag, String message) {
        Log.w(TAG, tag + ": " + message);
    }
}
