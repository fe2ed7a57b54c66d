// Stand-in for the AMap location SDK: what one location request carries (scans, flags, request id).
package com.amap.location.protocol;

public class RequestParams {
    public Object wifiInfo;
    public Object cellInfo;
    public Object sensorInfo;
    public Object extra;
    public int flags;
    public boolean secure;
    public boolean includeLanguage;
    public boolean compressed;
    public String csid;

    public Object getWifiInfo() {
        return wifiInfo;
    }

    public Object getCellInfo() {
        return cellInfo;
    }

    public Object getSensorInfo() {
        return sensorInfo;
    }

    public Object getExtra() {
        return extra;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isIncludeLanguage() {
        return includeLanguage;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCsid() {
        return csid;
    }
}
