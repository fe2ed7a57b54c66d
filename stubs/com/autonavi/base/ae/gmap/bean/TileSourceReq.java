// Stand-in for the AMap map engine: one tile request (source type and x, y, zoom).
package com.autonavi.base.ae.gmap.bean;

public class TileSourceReq {
    public int sourceType;
    public int x;
    public int y;
    public int zoom;
}
