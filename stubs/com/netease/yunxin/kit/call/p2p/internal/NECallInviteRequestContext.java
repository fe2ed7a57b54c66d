// Stand-in for the NetEase call kit (not served by any registry): one invitation of a further user into a running call.
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.common.NECountDownTimer;

/** state and the codes are set by SingleToGroupInviteManager; timer runs the invitation's timeout. */
public class NECallInviteRequestContext {
    public final String inviteBatchId;
    public final String requestId;
    public final String inviterUserID;
    public final String inviteeUserID;
    public final long createdAt;
    public int state;
    public long inviteTimeoutMs;
    public int code;
    public String message;
    public boolean remoteControl;
    public NECountDownTimer timer;

    public NECallInviteRequestContext(String inviteBatchId, String requestId, String inviterUserID,
            String inviteeUserID, long createdAt, int state) {
        this.inviteBatchId = inviteBatchId;
        this.requestId = requestId;
        this.inviterUserID = inviterUserID;
        this.inviteeUserID = inviteeUserID;
        this.createdAt = createdAt;
        this.state = state;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public String toString() {
        return "NECallInviteRequestContext{inviteBatchId='" + inviteBatchId + "', requestId='" + requestId
                + "', inviter='" + inviterUserID + "', invitee='" + inviteeUserID + "', createdAt=" + createdAt
                + ", state=" + state + ", inviteTimeoutMs=" + inviteTimeoutMs + ", code=" + code + ", message='"
                + message + "', remoteControl=" + remoteControl + '}';
    }
}
