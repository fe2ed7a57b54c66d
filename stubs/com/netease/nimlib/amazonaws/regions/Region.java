// Stand-in for the NetEase IM SDK (not served by any registry): object-storage region.
package com.netease.nimlib.amazonaws.regions;

public class Region {
    private final String endpoint;
    private final String name;

    public Region(String endpoint, String name) {
        this.endpoint = endpoint;
        this.name = name;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getName() {
        return name;
    }
}
