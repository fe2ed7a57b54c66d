// Stand-in for the face-verification SDK's request log: request logging is off here.
package com.veldavan.face.utils;

public class LogUtils {
    public static boolean needLog() {
        return false;
    }

    public static void save(String zimId, String action, String content) {
    }
}
