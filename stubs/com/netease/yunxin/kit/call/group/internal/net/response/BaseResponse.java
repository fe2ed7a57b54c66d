// Stand-in for the NetEase call kit (not served by any registry): reply of the group call server, read from the IM passthrough proxy.
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.call.group.GroupCallMember;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * code is the proxy's code and dataCode the code in the reply body {"code", "msg", "data"}; both
 * are 200 on success.
 */
public class BaseResponse {
    public final int code;
    public final Throwable exception;
    public int dataCode;
    public String msg;
    public String callId;

    public BaseResponse(int code, Throwable exception, PassthroughProxyData data) {
        this.code = code;
        this.exception = exception;
    }

    public boolean isSuccessfull() {
        return code == 200 && dataCode == 200;
    }

    public void parse(PassthroughProxyData data) {
        String body = data == null ? null : data.getBody();
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            dataCode = json.optInt("code");
            msg = json.optString("msg", null);
            JSONObject content = json.optJSONObject("data");
            if (content != null) {
                callId = content.optString("callId", null);
                parseData(content);
            }
        } catch (Exception e) {
            // A body that is not JSON leaves dataCode at 0, so the reply counts as failed.
            msg = e.getMessage();
        }
    }

    protected void parseData(JSONObject data) {
    }

    protected static List<GroupCallMember> parseMembers(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<GroupCallMember> members = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            GroupCallMember member = new GroupCallMember(item.optString("imAccid", null), item.optLong("rtcUid"));
            member.state = item.optInt("state", member.state);
            member.action = item.optString("action", null);
            member.reason = item.optString("reason", null);
            members.add(member);
        }
        return members;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", dataCode=" + dataCode + ", msg='" + msg
                + "', callId='" + callId + "'}";
    }
}
