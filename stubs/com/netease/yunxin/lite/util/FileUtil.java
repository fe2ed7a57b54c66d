// Stand-in for the NetEase NERTC lite engine (not served by any registry): quiet close of its config streams.
package com.netease.yunxin.lite.util;

import java.io.Closeable;

public class FileUtil {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
