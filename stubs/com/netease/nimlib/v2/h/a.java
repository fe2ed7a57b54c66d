// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.v2.h;

import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;

public class a {
    public static void d(a helper, String fileKey, String fileName, HAvailableFCSDownloadType type, int offset, int length, c task, Boolean result) {
    }

    public static void e(a helper, c task, HAvailableFCSDownloadType type, Boolean result) {
    }

    public static void f(a helper, String fileKey, String fileName, HAvailableFCSDownloadType type, int offset, int length, c task, Boolean result) {
    }
}
