// Stand-in for the AMap location SDK's date helpers.
package com.autonavi.aps.amapapi.utils;

public class DateUtil {
    private static final long WEEK_ROLLOVER_MS = 1024L * 7 * 24 * 3600 * 1000;

    /**
     * A GPS time behind the system clock by about one or more 1024-week rollovers gets those weeks added back;
     * otherwise it stays.
     */
    public static long getCorrectedGpsTime(long gpsTime, long systemTime, int offsetYears) {
        long time = gpsTime;
        while (systemTime - time > WEEK_ROLLOVER_MS / 2) {
            time += WEEK_ROLLOVER_MS;
        }
        return time;
    }
}
