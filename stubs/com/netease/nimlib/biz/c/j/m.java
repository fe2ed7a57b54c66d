// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet handler.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.push.packet.b.c;

public class m {
    public static Object d(m handler, c packet) {
        return packet;
    }
}
