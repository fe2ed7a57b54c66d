// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.session;

import java.util.Collection;
import java.util.HashSet;

public class MsgDBHelper {
    public static void a(HashSet ids, Collection rows) {
    }
}
