// Stand-in for the AMap location protocol: the address in a server response.
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import java.util.List;

public class Address {
    public static class Road {
        private String name;

        public String getName() {
            return name;
        }
    }

    private String country;
    private String province;
    private String city;
    private String citycode;
    private String district;
    private String adcode;
    private String street;
    private String number;
    private String aoiName;
    private String desc;
    private Road road;
    private List<Poi> pois;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getDesc() {
        return desc;
    }

    public Road getRoad() {
        return road;
    }

    public List<Poi> getPois() {
        return pois;
    }
}
