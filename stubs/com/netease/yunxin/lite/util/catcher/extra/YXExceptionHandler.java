// Stand-in for the NetEase NERTC lite engine (not served by any registry): crash reporter of the engine; writes the crash to the log.
package com.netease.yunxin.lite.util.catcher.extra;

import android.util.Log;

public class YXExceptionHandler {
    private static final String TAG = "YXExceptionHandler";

    public static void a(String tag, String message) {
        Log.e(TAG, tag + ": " + message);
    }

    public static void b(YXExceptionHandler handler, Throwable error) {
        Log.e(TAG, "uncaught engine error", error);
    }
}
