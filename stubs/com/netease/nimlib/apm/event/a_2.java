// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK thread factory.
package com.netease.nimlib.apm.event;

public class a_2 {
    public static Thread b(Runnable runnable) {
        return new Thread(runnable, "nim-apm-event-a_2");
    }
}
