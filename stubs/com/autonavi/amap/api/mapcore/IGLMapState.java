// Stand-in for the AMap map engine (native renderer): the map camera state.
package com.autonavi.amap.api.mapcore;

import android.graphics.Point;

public interface IGLMapState {
    float getMapZoomer();

    void setMapZoomer(float zoom);

    void setCameraDegree(float degree);

    void setMapAngle(float angle);

    void setMapGeoCenter(int x, int y);

    void setMapCenterByLonLat(double longitude, double latitude);

    void screenToP20Point(int x, int y, Point out);
}
