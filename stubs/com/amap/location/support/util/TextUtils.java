// Stand-in for the AMap location SDK's text helpers.
package com.amap.location.support.util;

import com.amap.location.support.bean.location.AmapLocationNetwork;

public class TextUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String getLocationLog(AmapLocationNetwork location) {
        return location == null ? "null" : location.getLatitude() + "," + location.getLongitude() + ",retype="
                + location.retype + ",city=" + location.city;
    }
}
