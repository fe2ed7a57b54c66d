// Stand-in for the NetEase call kit (not served by any registry): result of one group call action.
package com.netease.yunxin.kit.call.group.result;

public class BaseActionResult {
    public int sdkCode;
    public int dataCode;
    public String callId;

    public BaseActionResult(int sdkCode, int dataCode, String callId) {
        this.sdkCode = sdkCode;
        this.dataCode = dataCode;
        this.callId = callId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + sdkCode + ", callId='" + callId + "', dataCode=" + dataCode + '}';
    }
}
