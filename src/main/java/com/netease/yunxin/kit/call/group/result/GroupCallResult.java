/*
 * Result of starting or accepting a group call: the SDK code, data code and call ID kept by the
 * base class, plus the caller's uid and the start timestamp.
 */
package com.netease.yunxin.kit.call.group.result;

/**
 * 结果：发起/接受音视频的结果
 */
public class GroupCallResult extends BaseActionResult {

    /**
     * Both fields are public and mutable, so holders may overwrite them after construction.
     */
    public long callerUid;
    public long startTimestamp;

    public GroupCallResult(int sdkCode,
                           int dataCode,
                           String callId,
                           long callerUid,
                           long startTimestamp) {
        super(sdkCode, dataCode, callId);
        this.callerUid = callerUid;
        this.startTimestamp = startTimestamp;
    }

    @Override
    public String toString() {
        // The base sdkCode is printed under the label code.
        return "GroupCallResult{" +
                "code=" + sdkCode +
                ", callId='" + callId + '\'' +
                ", dataCode=" + dataCode +
                ", callerUid=" + callerUid +
                ", startTimestamp=" + startTimestamp +
                '}';
    }
}
