// Stand-in for the NetEase IM SDK (not served by any registry): member of a signalling room.
package com.netease.nimlib.sdk.v2.avsignalling.model;

import java.io.Serializable;

public class V2NIMSignallingMember implements Serializable {
    private String accountId;
    private long uid;
    private long joinTime;
    private long expireTime;
    private String deviceId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
