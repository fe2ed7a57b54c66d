// Stand-in for Huawei's secure network kit (not served by any registry): its log call, under the name the code calls.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public class e {
    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }
}
