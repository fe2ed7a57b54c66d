// Stand-in for the AMap 3D map SDK: base of a map overlay, known by its id.
package com.amap.api.maps.model;

public class BaseOverlay {
    protected final String id;

    public BaseOverlay(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
