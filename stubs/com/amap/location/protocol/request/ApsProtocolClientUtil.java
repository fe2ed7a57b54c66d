// Stand-in for the AMap location SDK's APS protocol codec: the binary format is the SDK's own and is not decoded here.
package com.amap.location.protocol.request;

import com.autonavi.aps.protocol.aps.response.model.bean.ApsResponse;

public class ApsProtocolClientUtil {
    private static final ApsProtocolClientUtil INSTANCE = new ApsProtocolClientUtil();

    public static ApsProtocolClientUtil getInstance() {
        return INSTANCE;
    }

    public ApsResponse decodeApsResponseToBean(byte[] data) {
        throw new UnsupportedOperationException("APS responses cannot be decoded by this stand-in");
    }
}
