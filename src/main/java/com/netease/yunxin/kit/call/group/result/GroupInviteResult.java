/*
 * Result of inviting members to a group call; it adds nothing beyond the base codes and call ID
 * apart from its own toString.
 */
package com.netease.yunxin.kit.call.group.result;

public class GroupInviteResult extends BaseActionResult {

    public GroupInviteResult(int sdkCode, int dataCode, String callId) {
        super(sdkCode, dataCode, callId);
    }

    @Override
    public String toString() {
        return "GroupInviteResult{" +
                "code=" + sdkCode +
                ", callId='" + callId + '\'' +
                ", dataCode=" + dataCode +
                '}';
    }
}
