// Stand-in for the NetEase call kit (not served by any registry): result of a group call action that hands back the call info.
package com.netease.yunxin.kit.call.group.result;

import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

public class GroupAcceptResult extends BaseActionResult {
    public NEGroupCallInfo callInfo;

    public GroupAcceptResult(int sdkCode, int dataCode, String callId, NEGroupCallInfo callInfo) {
        super(sdkCode, dataCode, callId);
        this.callInfo = callInfo;
    }

    @Override
    public String toString() {
        return "GroupAcceptResult{code=" + sdkCode + ", callId='" + callId + "', dataCode=" + dataCode + ", callInfo=" + callInfo + '}';
    }
}
