// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet order.
package com.netease.nimlib.biz.e.g;

public class r {
    public static int c(com.netease.nimlib.push.packet.b.c first, com.netease.nimlib.push.packet.b.c second) {
        return 0;
    }
}
