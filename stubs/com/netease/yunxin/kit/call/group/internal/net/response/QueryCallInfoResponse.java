// Stand-in for the NetEase call kit (not served by any registry): reply to a group call info query.
package com.netease.yunxin.kit.call.group.internal.net.response;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

import org.json.JSONObject;

public class QueryCallInfoResponse extends BaseResponse {
    public String callerAccId;
    public int joinMode;
    public int inviteMode;
    public long startTimestamp;
    public String extraInfo;
    public int timeout;

    public QueryCallInfoResponse(int code, Throwable exception, PassthroughProxyData data) {
        super(code, exception, data);
    }

    @Override
    protected void parseData(JSONObject data) {
        callerAccId = data.optString("callerAccid", null);
        joinMode = data.optInt("joinMode");
        inviteMode = data.optInt("inviteMode");
        startTimestamp = data.optLong("startTimestamp");
        extraInfo = data.optString("extraInfo", null);
        timeout = data.optInt("timeout");
    }
}
