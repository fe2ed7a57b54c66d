// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK thread factory.
package com.netease.nimlib.push.b;

public class c {
    public static Thread b(Runnable runnable) {
        return new Thread(runnable, "nim-push-b-c");
    }
}
