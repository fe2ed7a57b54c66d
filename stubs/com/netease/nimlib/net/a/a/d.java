// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.net.a.a;

public class d {
    public static void a(d client, e request, String url) {
    }

    public static void c(d client, e request, String url) {
    }

    public static void b(d client, e request) {
    }

    public static void d(d client, e request) {
    }

    public static void e(d client, e request) {
    }
}
