// Stand-in for the NetEase call kit (not served by any registry): shortens secrets such as app keys and tokens before they are logged.
package com.netease.yunxin.nertc.nertcvideocall.utils;

public final class InfoFilterUtils {
    private static final double DEFAULT_RATIO = 0.5;

    private InfoFilterUtils() {
    }

    public static String subInfo(String info) {
        return subInfo(info, DEFAULT_RATIO);
    }

    /** Keeps the leading share ratio of the text and marks the rest as cut. */
    public static String subInfo(String info, double ratio) {
        if (info == null || info.isEmpty()) {
            return info;
        }
        int keep = Math.max(1, (int) (info.length() * ratio));
        return keep >= info.length() ? info : info.substring(0, keep) + "***";
    }
}
