// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK thread factory.
package com.netease.nimlib.net.trace;

public class a {
    public static Thread b(Runnable runnable) {
        return new Thread(runnable, "nim-net-trace-a");
    }
}
