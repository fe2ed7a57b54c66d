// Stand-in for the AMap location protocol: a position in a server response.
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

public class Coordinate {
    private double latitude;
    private double longitude;
    private float accuracy;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
