// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): a picked or searched place.
package com.netease.yunxin.kit.chatkit.map;

import java.io.Serializable;

public class ChatLocationBean implements Serializable {
    private String title;
    private String address;
    private String city;
    private double lat;
    private double lng;

    public ChatLocationBean() {
    }

    public ChatLocationBean(String title, String address, String city, double lat, double lng) {
        this.title = title;
        this.address = address;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
