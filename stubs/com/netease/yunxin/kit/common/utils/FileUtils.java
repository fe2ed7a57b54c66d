// Stand-in for the NetEase Yunxin common kit (not served by any registry): file name helpers.
package com.netease.yunxin.kit.common.utils;

public final class FileUtils {
    private FileUtils() {
    }

    // Text after the last dot of the name, or "" when there is none
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        int slash = fileName.lastIndexOf('/');
        return dot > slash ? fileName.substring(dot + 1) : "";
    }
}
