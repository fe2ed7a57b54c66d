// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK report step; reports go nowhere in process.
package com.netease.nimlib.report;

public class u {
    public static void b(u reporter, String key, String value) {
    }

    public static void d(u reporter, String key, com.netease.nimlib.push.net.lbs.d.b lbs) {
    }
}
