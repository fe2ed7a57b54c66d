// Stand-in for the NetEase call kit (not served by any registry): reply to starting a group call.
package com.netease.yunxin.kit.call.group.internal.net.response;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

import org.json.JSONObject;

public class CallResponse extends BaseResponse {
    public long callerRtcUid;
    public long startTimestamp;
    public String rtcToken;
    public String rtcChannelName;

    public CallResponse(int code, Throwable exception, PassthroughProxyData data) {
        super(code, exception, data);
    }

    @Override
    protected void parseData(JSONObject data) {
        callerRtcUid = data.optLong("callerRtcUid");
        startTimestamp = data.optLong("startTimestamp");
        rtcToken = data.optString("rtcToken", null);
        rtcChannelName = data.optString("rtcChannelName", null);
    }
}
