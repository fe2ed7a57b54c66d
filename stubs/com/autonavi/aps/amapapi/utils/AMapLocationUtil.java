// Stand-in for the AMap location SDK's fix helpers.
package com.autonavi.aps.amapapi.utils;

import com.amap.api.location.AMapLocation;

public class AMapLocationUtil {
    /** A fix read back from the cache is marked with the cache location type (4). */
    public static void cacheLocationType(AMapLocation location) {
        location.setLocationType(4);
    }
}
