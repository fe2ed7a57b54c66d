// Stand-in for the NetEase call kit (not served by any registry): network helper of the call kit; holds the application context.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.content.Context;

public final class NetworkUtils {
    private static Context appContext;

    private NetworkUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
