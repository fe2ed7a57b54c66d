// Stand-in for the vivo push SDK (not served by any registry): its log call, under the name the code calls.
package com.vivo.push.util;

import android.util.Log;

public class w {
    public static void a(String tag, String msg) {
        Log.w(tag, msg);
    }
}
