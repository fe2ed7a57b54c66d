// Stand-in for the NetEase IM SDK (not served by any registry): RTC settings asked for with a call.
package com.netease.nimlib.sdk.v2.avsignalling.config;

import java.io.Serializable;

public class V2NIMSignallingRtcConfig implements Serializable {
    private String rtcChannelName;
    private long rtcTokenTtl;
    private String rtcParams;

    public String getRtcChannelName() {
        return rtcChannelName;
    }

    public void setRtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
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
