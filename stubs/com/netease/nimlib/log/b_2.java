// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK logger over android.util.Log.
package com.netease.nimlib.log;

import android.util.Log;

public class b_2 {
    private static final String TAG = "NIM";

    /** Logs text at the android.util.Log priority given by level. */
    public static void a(int level, int module, String text) {
        Log.println(level, TAG, module + ": " + text);
    }
}
