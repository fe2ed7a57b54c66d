// Stand-in for the AMap location SDK's URL rewriting: no alternate hosts here, URLs stay as given.
package com.autonavi.aps.amapapi.utils;

import android.content.Context;

public class UrlUtil {
    public static boolean isNeedTransform(String url) {
        return false;
    }

    public static String urlTransform(Context context, int kind, String url) {
        return url;
    }
}
