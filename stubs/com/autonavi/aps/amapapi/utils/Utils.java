// Stand-in for the AMap location SDK's helpers: fix checks, boot clock, gzip.
package com.autonavi.aps.amapapi.utils;

import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class Utils {
    public static long getTimeBoot() {
        return SystemClock.elapsedRealtime();
    }

    /** A fix with a position inside the valid range and not at 0,0. */
    public static boolean locCorrect(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return !(lat == 0 && lng == 0) && Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
    }

    public static boolean checkLoc(AMapLocation location) {
        return locCorrect(location);
    }

    /** Metres between two fixes. */
    public static float dist(AMapLocation a, AMapLocation b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** True when two Wi-Fi scans (comma-separated access points) share at least half of the first one's entries. */
    public static boolean nbWifiSimiMem(String saved, String current) {
        if (saved == null || current == null || saved.isEmpty() || current.isEmpty()) {
            return false;
        }
        String[] a = saved.split(",");
        int shared = 0;
        for (String ap : a) {
            if (!ap.isEmpty() && current.contains(ap)) {
                shared++;
            }
        }
        return shared * 2 >= a.length;
    }

    public static String getLocDetail(int errorCode) {
        return errorCode == 0 ? "success" : "error #" + errorCode;
    }

    public static float formatFloatKeep2Point(float value) {
        return Math.round(value * 100f) / 100f;
    }

    public static byte[] ungz(byte[] data) {
        if (data == null) {
            return null;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
