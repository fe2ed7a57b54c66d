// Stand-in for the AMap 3D map SDK: its checked exception.
package com.amap.api.maps;

public class AMapException extends Exception {
    public static final String ERROR_CONNECTION = "connection failed";

    public AMapException(String message) {
        super(message);
    }
}
