// Stand-in for the Yunxin XKit core (not served by any registry): kit logging through one logger.
package com.netease.yunxin.kit.corekit;

import android.content.Context;
import android.util.Log;

public final class XKitLog {
    public static final XKitLog INSTANCE = new XKitLog();

    private static ALogLogger logger = ALogLogger.INSTANCE;
    private static String rootPath;

    private XKitLog() {
    }

    public void initLogger(Context context, ALogLogger logger, String path) {
        XKitLog.logger = logger;
        rootPath = path;
    }

    public static void flush(boolean sync) {
        // android.util.Log writes through at once; nothing is buffered here
    }

    public static void d(String tag, String msg) {
        logger.log(Log.DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg, String module) {
        logger.log(Log.DEBUG, tag, msg, module);
    }

    public static void i(String tag, String msg, String module) {
        logger.log(Log.INFO, tag, msg, module);
    }

    public static void iApi(String tag, String msg, String module) {
        logger.log(Log.INFO, tag, "API: " + msg, module);
    }

    public static void w(String tag, String msg, String module) {
        logger.log(Log.WARN, tag, msg, module);
    }

    public static void e(String tag, String msg, String module) {
        logger.log(Log.ERROR, tag, msg, module);
    }

    public static void e(String tag, String msg, String module, Throwable t) {
        logger.log(Log.ERROR, tag, msg + "\n" + Log.getStackTraceString(t), module);
    }
}
