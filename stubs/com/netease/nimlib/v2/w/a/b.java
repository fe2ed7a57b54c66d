// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK switch.
package com.netease.nimlib.v2.w.a;

public class b {
    public static void a(b target, boolean enabled) {
    }
}
