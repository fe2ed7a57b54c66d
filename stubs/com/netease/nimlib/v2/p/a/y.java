// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet handler.
package com.netease.nimlib.v2.p.a;

public class y {
    public static Object d(y handler, com.netease.nimlib.push.packet.b.c packet) {
        return packet;
    }
}
