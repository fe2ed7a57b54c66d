// Stand-in for the Yunxin ALog library (not served by any registry): writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {
    private ALog() {
    }

    public static void d(String module, String tag, String msg) {
        Log.d(module + "-" + tag, String.valueOf(msg));
    }
}
