// Stand-in for the NetEase IM SDK (not served by any registry): RTC token handed out with a call.
package com.netease.nimlib.sdk.v2.avsignalling.model;

import java.io.Serializable;

public class V2NIMSignallingRtcInfo implements Serializable {
    private String rtcToken;
    private long rtcTokenTtl;
    private String rtcParams;

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public long getRtcTokenTtl() {
        return rtcTokenTtl;
    }

    public void setRtcTokenTtl(long rtcTokenTtl) {
        this.rtcTokenTtl = rtcTokenTtl;
    }

    public String getRtcParams() {
        return rtcParams;
    }

    public void setRtcParams(String rtcParams) {
        this.rtcParams = rtcParams;
    }
}
