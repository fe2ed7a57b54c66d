// Stand-in for the AMap location protocol: a place in a server response.
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

public class Poi {
    private String name;

    public String getName() {
        return name;
    }
}
