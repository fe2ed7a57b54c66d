/*
 * Result of a group hang-up, adding a reason string to the base codes and call ID; reason is
 * public and mutable.
 */
package com.netease.yunxin.kit.call.group.result;

public class GroupHangupResult extends BaseActionResult {

    public String reason;

    public GroupHangupResult(int sdkCode,
                             int dataCode,
                             String callId,
                             String reason) {
        super(sdkCode, dataCode, callId);
        this.reason = reason;
    }

    @Override
    public String toString() {
        // As in the other results, sdkCode appears as code in the printed text.
        return "GroupHangupResult{" +
                "code=" + sdkCode +
                ", callId='" + callId + '\'' +
                ", dataCode=" + dataCode +
                ", reason='" + reason + '\'' +
                '}';
    }
}
