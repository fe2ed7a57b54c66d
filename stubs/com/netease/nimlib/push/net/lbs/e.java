// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.d.a_2;

public class e {
    public static void a(e request, NativeHighAvailableGetLbsResponseCallback callback, Boolean forbidden) {
    }

    public static void f(e request, NativeHighAvailableGetLbsResponseCallback callback, Boolean forbidden) {
    }

    public static void d(e request, d lbs, Boolean forbidden) {
    }

    public static void h(e request, a_2 callback, Boolean forbidden) {
    }
}
