// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.database.a;

public class b {
    public static Object e(String text) {
        return text;
    }

    public static Object m(String text) {
        return text;
    }

    public static Object l(Object value) {
        return value;
    }
}
