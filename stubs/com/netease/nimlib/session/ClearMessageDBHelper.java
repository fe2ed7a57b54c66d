// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.session;

import android.util.Pair;

public class ClearMessageDBHelper {
    public static Object a(Pair<Long, Long> range) {
        return range;
    }

    public static Object b(IMMessageImpl message) {
        return message;
    }
}
