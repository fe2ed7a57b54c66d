// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet handler.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.push.packet.b.c;

public class l {
    public static Object d(l handler, c packet) {
        return packet;
    }
}
