// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK log switch.
package com.netease.nimlib.log.c;

public class c {
    public static void a(c target, boolean enabled) {
    }
}
