// Stand-in for the AMap location SDK: the last fix kept on the device, with its stored text forms.
package com.autonavi.aps.amapapi.storage;

import com.amap.api.location.AMapLocation;

public class LastLocationInfo {
    private AMapLocation amapLocation;
    private String locInfo;
    private String nb;
    private long time;

    public AMapLocation getAmapLocation() {
        return amapLocation;
    }

    public void setAmapLocation(AMapLocation amapLocation) {
        this.amapLocation = amapLocation;
    }

    public String getLocInfo() {
        return locInfo;
    }

    public void setLocInfo(String locInfo) {
        this.locInfo = locInfo;
    }

    public String getNb() {
        return nb;
    }

    public void setNb(String nb) {
        this.nb = nb;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
