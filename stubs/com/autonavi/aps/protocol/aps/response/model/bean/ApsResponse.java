// Stand-in for the AMap location protocol: a decoded server response.
package com.autonavi.aps.protocol.aps.response.model.bean;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Address;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Coordinate;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.List;

public class ApsResponse {
    public static class RespInfo {
        private int retype;
        private String rdesc;

        public int getRetype() {
            return retype;
        }

        public String getRdesc() {
            return rdesc;
        }
    }

    private Status status;
    private RespInfo respInfo;
    private Address address;
    private List<Coordinate> locations;
    private List<Semantics> semantics;
    private String poiid;
    private String floor;
    private String lastResult;
    private String mainCell;
    private byte[] parkInfo;
    private boolean coordZero;
    private boolean serverError;
    private int scenarioConfidence;
    private int resubtype;
    private Integer controlType;

    public Status getStatus() {
        return status;
    }

    public RespInfo getRespInfo() {
        return respInfo;
    }

    public Address getAddress() {
        return address;
    }

    public List<Coordinate> getLocations() {
        return locations;
    }

    public List<Semantics> getSemantics() {
        return semantics;
    }

    public String getPoiid() {
        return poiid;
    }

    public String getFloor() {
        return floor;
    }

    public String getLastResult() {
        return lastResult;
    }

    public String getMainCell() {
        return mainCell;
    }

    public byte[] getParkInfo() {
        return parkInfo;
    }

    public boolean isCoordZero() {
        return coordZero;
    }

    public boolean isServerError() {
        return serverError;
    }

    public int getScenarioConfidence() {
        return scenarioConfidence;
    }

    public int getResubtype() {
        return resubtype;
    }

    public Integer getControlType() {
        return controlType;
    }
}
