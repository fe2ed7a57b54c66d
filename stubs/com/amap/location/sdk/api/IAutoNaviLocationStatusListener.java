// Stand-in for the AMap location SDK's engine: engine status callbacks.
package com.amap.location.sdk.api;

import org.json.JSONObject;

public interface IAutoNaviLocationStatusListener {
    void onConnected();

    void onDataReport(String type, long time, long size, byte[] data);

    void onStatusChanged(String statusInfo, long statusCode, long errorCode, JSONObject status);
}
