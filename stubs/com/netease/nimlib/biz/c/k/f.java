// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK thread factory.
package com.netease.nimlib.biz.c.k;

public class f {
    public static Thread d(Runnable runnable) {
        return new Thread(runnable, "nim-biz-c-k-f");
    }
}
