// Stand-in for the AMap map engine: one camera update (target point, zoom, tilt, bearing).
package com.autonavi.amap.mapcore;

public abstract class AbstractCameraUpdateMessage {
    public DPoint geoPoint;
    public float zoom;
    public float tilt;
    public float bearing;
}
