// Stand-in for the NetEase IM SDK (not served by any registry): internal network step of the SDK; there is no network in process, so it keeps no state.
package com.netease.nimlib.push.net;

public class a_2 {
    public static void j(a_2 link) {
    }
}
