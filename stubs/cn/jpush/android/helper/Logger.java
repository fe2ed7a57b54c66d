// Stand-in for the JPush SDK (not served by any registry): log helper, prints only in debug mode.
package cn.jpush.android.helper;

import android.util.Log;

import cn.jiguang.internal.JConstants;

public class Logger {
    public static boolean debug;

    private static boolean on() {
        return debug || JConstants.CMD_TO_PRINT_ALL_LOG;
    }

    public static void d(String tag, String msg) {
        if (on()) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (on()) {
            Log.w(tag, msg);
        }
    }

    public static void ww(String tag, String msg) {
        Log.w(tag, msg);
    }
}
