// Stand-in for the NetEase call kit (not served by any registry): parameter for hanging up a call.
package com.netease.yunxin.kit.call.p2p.param;

public class NEHangupParam {
    public final String channelId;
    public final String extraString;
    /** Reason code set by the legacy API; read and written by field name. */
    private Integer extraCode;

    public NEHangupParam() {
        this(null, null);
    }

    public NEHangupParam(String channelId) {
        this(channelId, null);
    }

    public NEHangupParam(String channelId, String extraString) {
        this.channelId = channelId;
        this.extraString = extraString;
    }

    @Override
    public String toString() {
        return "NEHangupParam{channelId='" + channelId + "', extraString='" + extraString + "', extraCode="
                + extraCode + '}';
    }
}
