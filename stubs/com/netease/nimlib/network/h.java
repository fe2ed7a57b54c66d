// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK thread factory.
package com.netease.nimlib.network;

public class h {
    public static Thread c(Runnable runnable) {
        return new Thread(runnable, "nim-network-c");
    }

    public static Thread d(Runnable runnable) {
        return new Thread(runnable, "nim-network-d");
    }
}
