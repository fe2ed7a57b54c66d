// Stand-in for the NetEase IM SDK (not served by any registry): trace route of the SDK; there is no network in process.
package com.netease.nimlib.net.trace;

public class TraceRoute {
    public static void c(TraceRoute route, String host) {
    }
}
