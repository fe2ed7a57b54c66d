// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK logger over android.util.Log.
package com.netease.nimlib.log.c.b;

import android.util.Log;

public class a {
    private static final String TAG = "NIM";

    public static void d(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(TAG, tag + ": " + message, error);
    }
}
