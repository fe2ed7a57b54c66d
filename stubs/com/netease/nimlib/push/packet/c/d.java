// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet field reader.
package com.netease.nimlib.push.packet.c;

public class d {
    public static Object a(com.netease.nimlib.push.packet.c.f field) {
        return field;
    }
}
