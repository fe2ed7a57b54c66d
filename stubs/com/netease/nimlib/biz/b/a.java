// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.biz.b;

import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;

public class a {
    public static void a(a manager, HAvailableFCSDownloadType type, int primary, int secondary, f listener, Boolean result) {
    }

    public static void c(a manager, HAvailableFCSDownloadType type, int primary, int secondary, f listener, Boolean result) {
    }

    public static void d(a manager, HAvailableFCSDownloadType type, f listener, Boolean result) {
    }
}
