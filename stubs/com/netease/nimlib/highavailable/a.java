// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.highavailable;

import com.netease.nim.highavailable.HighAvailableVoidCallback;

public class a {
    public static void d(HighAvailableVoidCallback callback) {
    }
}
