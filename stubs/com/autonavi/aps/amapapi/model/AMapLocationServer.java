// Stand-in for the AMap location SDK: a fix built from an engine fix, with its address when it came from the network.
package com.autonavi.aps.amapapi.model;

import com.amap.api.location.AMapLocation;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class AMapLocationServer extends AMapLocation {
    public AMapLocationServer(AmapLocation location) {
        super(location);
    }

    public AMapLocationServer(AmapLocationNetwork location) {
        super(location);
        setAdCode(nonNull(location.adcode));
        setCityCode(nonNull(location.citycode));
        setCountry(nonNull(location.country));
        setProvince(nonNull(location.province));
        setCity(nonNull(location.city));
        setDistrict(nonNull(location.district));
        setStreet(nonNull(location.street));
        setStreetNum(nonNull(location.number));
        setAddress(nonNull(location.desc));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
