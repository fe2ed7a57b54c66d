// Stand-in for the AMap location SDK's date helpers.
package com.autonavi.aps.amapapi.utils;

public class DateUtil {
    /** No GPS clock correction is configured here, so the GPS time stands. */
    public static long getCorrectedGpsTime(long gpsTime, long systemTime, int offsetYears) {
        return gpsTime;
    }
}
