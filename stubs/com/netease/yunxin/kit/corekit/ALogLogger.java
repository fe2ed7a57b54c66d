// Stand-in for the Yunxin XKit core (not served by any registry): the log backend that writes to android.util.Log.
package com.netease.yunxin.kit.corekit;

import android.util.Log;

public final class ALogLogger {
    public static final ALogLogger INSTANCE = new ALogLogger();

    private ALogLogger() {
    }

    void log(int priority, String tag, String msg, String module) {
        Log.println(priority, module == null ? tag : module + "-" + tag, String.valueOf(msg));
    }
}
