// Stand-in for the AMap location SDK's engine: a network fix with the address the server returned.
package com.amap.location.support.bean.location;

import java.util.HashMap;
import java.util.Map;

public class AmapLocationNetwork extends AmapLocation {
    public String retype;
    public String rdesc;
    public String adcode;
    public String citycode;
    public String country;
    public String province;
    public String city;
    public String district;
    public String road;
    public String street;
    public String number;
    public String aoiname;
    public String poiname;
    public String poiid;
    public String desc;
    public String mainCell;
    public String semantics;
    public String coord;
    public String resubtype;
    public Integer controlType;
    public int scenarioConfidence;
    public int floor;
    public int serverError;
    public boolean error;
    public final Map<String, byte[]> optAttrs = new HashMap<>();

    public AmapLocationNetwork() {
        super("network", 0, 0);
    }

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    public void setRdesc(String rdesc) {
        this.rdesc = rdesc;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setAoiname(String aoiname) {
        this.aoiname = aoiname;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMainCell(String mainCell) {
        this.mainCell = mainCell;
    }

    public void setSemantics(String semantics) {
        this.semantics = semantics;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public void setResubtype(String resubtype) {
        this.resubtype = resubtype;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    public void setScenarioConfidence(int scenarioConfidence) {
        this.scenarioConfidence = scenarioConfidence;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setServerError(int serverError) {
        this.serverError = serverError;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void putOptAttr(String key, byte[] value) {
        optAttrs.put(key, value);
    }
}
