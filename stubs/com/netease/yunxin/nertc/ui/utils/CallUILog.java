// Stand-in for the NetEase call kit UI (not served by any registry): log of the call kit UI, written to logcat.
package com.netease.yunxin.nertc.ui.utils;

import android.util.Log;

public final class CallUILog {

    private CallUILog() {
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
