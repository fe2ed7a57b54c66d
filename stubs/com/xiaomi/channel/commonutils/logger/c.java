// Stand-in for the Xiaomi push SDK (not served by any registry): its log call, under the name the code calls.
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public class c {
    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
