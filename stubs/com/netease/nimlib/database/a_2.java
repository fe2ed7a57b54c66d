// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.database;

import android.content.Context;

public class a_2 {
    public static void c(Context context, String name, g callback) {
    }
}
