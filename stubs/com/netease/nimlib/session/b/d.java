// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message helpers.
package com.netease.nimlib.session.b;

import android.util.Pair;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import java.util.ArrayList;

public class d {
    public static Object d(IMMessage message) {
        return message;
    }

    public static Object g(d helper, Pair pair) {
        return pair;
    }

    public static Object h(com.netease.nimlib.session.b.e session, ArrayList list, com.netease.nimlib.session.b.e other) {
        return list;
    }

    public static int p(IMMessageImpl first, IMMessageImpl second) {
        return Long.compare(first.getTime(), second.getTime());
    }

    public static Object q(long time, IMMessageImpl message) {
        return message;
    }
}
