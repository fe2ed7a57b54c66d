// Stand-in for the NetEase IM SDK (not served by any registry): location attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageLocationAttachment extends V2NIMMessageAttachment {
    private double latitude;
    private double longitude;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
