// Stand-in for the AMap location SDK: receives fixes (or errors) from AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
