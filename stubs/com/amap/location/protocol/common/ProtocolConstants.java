// Stand-in for the AMap location SDK's protocol constants.
package com.amap.location.protocol.common;

public class ProtocolConstants {
    /** Request type of a plain location request. */
    public static final int DEFAULT_TYPE = 0;
}
