// Stand-in for the AMap 3D map SDK's coordinate converter: no datum conversion here, so convert() gives no result.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {
    public enum CoordType {
        BAIDU, GPS
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType type) {
        from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        coord = latLng;
        return this;
    }

    /** Null: callers then keep the coordinates they had. */
    public LatLng convert() {
        return null;
    }
}
