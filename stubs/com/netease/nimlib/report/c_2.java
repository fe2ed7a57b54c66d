// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK report step; reports go nowhere in process.
package com.netease.nimlib.report;

public class c_2 {
    public static void c(com.netease.nimlib.report.model.b event) {
    }
}
