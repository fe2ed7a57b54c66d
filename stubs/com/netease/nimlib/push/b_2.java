// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.push;

import com.netease.nimlib.push.a.c.d;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class b_2 {
    public static void a(b_2 client, LoginInfo loginInfo, d request) {
    }

    public static void d(com.netease.nimlib.push.net.lbs.d lbs, boolean available) {
    }
}
