// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message helper.
package com.netease.nimlib.session;

import android.util.Pair;

public class j {
    public static Object i(Pair pair, com.netease.nimlib.v2.l.a.a handler) {
        return pair;
    }
}
