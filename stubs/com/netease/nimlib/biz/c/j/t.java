// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK thread factory.
package com.netease.nimlib.biz.c.j;

public class t {
    public static Thread d(Runnable runnable) {
        return new Thread(runnable, "nim-biz-c-j-t");
    }
}
