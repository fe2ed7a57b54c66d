// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK record order.
package com.netease.nimlib.session;

public class d {
    public static int c(com.netease.nimlib.a.c.b first, com.netease.nimlib.a.c.b second) {
        return 0;
    }

    public static int d(com.netease.nimlib.a.c.b first, com.netease.nimlib.a.c.b second) {
        return 0;
    }
}
