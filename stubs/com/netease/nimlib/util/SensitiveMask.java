// Stand-in for the NetEase IM SDK (not served by any registry): masks sensitive text in logs.
package com.netease.nimlib.util;

public class SensitiveMask {
    /** Keeps the first and last quarter of the text and stars out the rest. */
    public static String mask(String text) {
        if (text == null || text.length() < 4) {
            return text == null ? null : "****";
        }
        int keep = text.length() / 4;
        StringBuilder builder = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < text.length() - keep; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - keep)).toString();
    }
}
