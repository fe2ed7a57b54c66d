// Stand-in for the AMap 3D map SDK: one city of the offline map list and its download state.
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
    private String city = "";
    private String adcode = "";
    private String pinyin = "";
    private String url = "";
    private String version = "";
    private long size;
    private int state;
    private int completeCode;

    public String getCity() {
        return city;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public int getcompleteCode() {
        return completeCode;
    }

    public void setCompleteCode(int completeCode) {
        this.completeCode = completeCode;
    }
}
