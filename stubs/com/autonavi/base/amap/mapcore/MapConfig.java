// Stand-in for the AMap map SDK: switches of one map.
package com.autonavi.base.amap.mapcore;

public class MapConfig {
    private boolean trafficEnabled;
    private boolean customStyleEnable;
    private boolean useProFunction;
    private boolean proFunctionAuthEnable = true;

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isCustomStyleEnable() {
        return customStyleEnable;
    }

    public boolean isUseProFunction() {
        return useProFunction;
    }

    public void setProFunctionAuthEnable(boolean enable) {
        proFunctionAuthEnable = enable;
    }
}
