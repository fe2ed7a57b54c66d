// Stand-in for the AMap location SDK's request builder: the SDK's wire message is not built here (null).
package com.amap.location.protocol.request;

import unnamed.GeneratedMessage;

public class RequestFactory {
    public static GeneratedMessage createRequest(Object wifiInfo, Object cellInfo, Object sensorInfo, int flags,
            int type, boolean secure, boolean includeLanguage, boolean compressed, Object extra) {
        return null;
    }
}
