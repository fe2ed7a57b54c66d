// Stand-in for the NetEase IM SDK (not served by any registry): message search index helper.
package com.netease.nimlib.lucene.b;

public class a {
    public static Object b(com.netease.nimlib.v2.l.b.d message) {
        return message == null ? null : message.getText();
    }
}
