// Stand-in for the AMap location SDK's server-side switches (none arrive here: the defaults stand).
package com.autonavi.aps.amapapi.utils;

import android.content.Context;

public class AuthUtil {
    public static boolean isNeedCheckGpsTime() {
        return false;
    }

    /** Years a GPS clock may lag behind before its time is corrected. */
    public static int getCheckGPSTimeOffsetYear() {
        return 0;
    }

    public static void initSDKLogHandler(Context context) {
    }
}
