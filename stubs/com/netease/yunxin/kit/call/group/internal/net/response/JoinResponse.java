// Stand-in for the NetEase call kit (not served by any registry): reply to joining a running group call.
package com.netease.yunxin.kit.call.group.internal.net.response;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.call.group.GroupCallMember;

import org.json.JSONObject;

import java.util.List;

public class JoinResponse extends BaseResponse {
    public long callerRtcUid;
    public String extraInfo;
    public int inviteMode;
    public int joinMode;
    public long startTimestamp;
    public String rtcChannelName;
    public int groupType;
    public String groupId;
    public String rtcToken;
    public List<GroupCallMember> userList;

    public JoinResponse(int code, Throwable exception, PassthroughProxyData data) {
        super(code, exception, data);
    }

    @Override
    protected void parseData(JSONObject data) {
        callerRtcUid = data.optLong("callerRtcUid");
        extraInfo = data.optString("extraInfo", null);
        inviteMode = data.optInt("inviteMode");
        joinMode = data.optInt("joinMode");
        startTimestamp = data.optLong("startTimestamp");
        rtcChannelName = data.optString("rtcChannelName", null);
        groupType = data.optInt("groupType");
        groupId = data.optString("groupId", null);
        rtcToken = data.optString("rtcToken", null);
        userList = parseMembers(data.optJSONArray("members"));
    }
}
