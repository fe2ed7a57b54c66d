// Stand-in for the NetEase IM SDK (not served by any registry): SQL text helper.
package com.netease.nimlib.database.a;

public class d {
    public static String a(String text) {
        return text == null ? null : text.replace("'", "''");
    }
}
