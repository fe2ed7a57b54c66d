// Stand-in for the AMap 3D map SDK: an online tile source (type id and URL template).
package com.amap.api.maps.model;

public class TileOverlaySource {
    private final int id;
    private final String url;

    public TileOverlaySource(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
