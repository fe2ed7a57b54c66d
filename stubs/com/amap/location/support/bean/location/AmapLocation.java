// Stand-in for the AMap location SDK's engine: an engine fix (provider, type, diagnosis and UTC time).
package com.amap.location.support.bean.location;

import android.location.Location;

public class AmapLocation extends Location {
    private final int type;
    private final int diagnosisType;
    private long locationUtcTime;

    public AmapLocation(String provider, int type, int diagnosisType) {
        super(provider);
        this.type = type;
        this.diagnosisType = diagnosisType;
    }

    public int getType() {
        return type;
    }

    public int getDiagnosisType() {
        return diagnosisType;
    }

    public long getLocationUtcTime() {
        return locationUtcTime;
    }

    public void setLocationUtcTime(long time) {
        locationUtcTime = time;
    }
}
