// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class MsgDBHelperB {
    public static void a(com.netease.nimlib.database.a.a database, ArrayList messages, Collection rows) {
    }

    public static String c(StickTopSessionInfo info) {
        return String.valueOf(info);
    }

    public static void d(HashSet ids, Collection rows) {
    }

    public static int e(IMMessageImpl first, IMMessageImpl second) {
        return Long.compare(first.getTime(), second.getTime());
    }

    public static void f(HashSet ids, Collection rows) {
    }

    public static void m(ArrayList messages, com.netease.nimlib.database.d record, Collection rows) {
    }

    public static void n(HashSet ids, Collection rows) {
    }
}
