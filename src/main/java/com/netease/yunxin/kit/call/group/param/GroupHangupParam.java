/*
 * Carries the call ID of a group call to hang up, plus an optional reason that the one-argument
 * constructor leaves null.
 */
package com.netease.yunxin.kit.call.group.param;

/**
 * 参数：挂断音视频参数
 */
public class GroupHangupParam extends BaseActionParam {

    public final String reason;

    public GroupHangupParam(String callId) {
        // Delegates with a null reason.
        this(callId, null);
    }

    public GroupHangupParam(String callId, String reason) {
        super(callId);
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "GroupHangupParam{" +
                "callId='" + callId + '\'' +
                ", reason=" + reason +
                '}';
    }
}
