// Stand-in for the NetEase IM SDK (not served by any registry): text helper.
package com.netease.nimlib.o;

public class g {
    public static String a(String text) {
        return text;
    }
}
