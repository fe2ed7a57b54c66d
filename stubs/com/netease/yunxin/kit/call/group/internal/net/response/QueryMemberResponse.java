// Stand-in for the NetEase call kit (not served by any registry): reply to a group call member query.
package com.netease.yunxin.kit.call.group.internal.net.response;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.call.group.GroupCallMember;

import org.json.JSONObject;

import java.util.List;

public class QueryMemberResponse extends BaseResponse {
    public String callerAccId;
    public long callerRtcUid;
    public int callerState;
    public List<GroupCallMember> userList;

    public QueryMemberResponse(int code, Throwable exception, PassthroughProxyData data) {
        super(code, exception, data);
    }

    @Override
    protected void parseData(JSONObject data) {
        callerAccId = data.optString("callerAccid", null);
        callerRtcUid = data.optLong("callerRtcUid");
        callerState = data.optInt("callerState");
        userList = parseMembers(data.optJSONArray("members"));
    }
}
