// Stand-in for the NetEase IM SDK (not served by any registry): whether the SDK logs in debug mode (the console log option).
package com.netease.nimlib.log;

public class DebugLog {
    private static volatile boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        DebugLog.debug = debug;
    }
}
