// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK delayed step.
package com.netease.nimlib.v2.g;

public class a {
    public static void a(a target) {
    }

    public static void b(a target) {
    }
}
