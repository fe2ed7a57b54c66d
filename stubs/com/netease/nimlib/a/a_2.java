// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK record order.
package com.netease.nimlib.a;

public class a_2 {
    public static int c(com.netease.nimlib.a.c.b first, com.netease.nimlib.a.c.b second) {
        return 0;
    }

    public static int d(com.netease.nimlib.a.c.b first, com.netease.nimlib.a.c.b second) {
        return 0;
    }
}
