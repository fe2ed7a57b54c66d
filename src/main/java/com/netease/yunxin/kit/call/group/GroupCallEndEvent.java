/*
 * Describes the end of a group call: a call id fixed at construction, plus a reason code and
 * message set afterwards.
 */
package com.netease.yunxin.kit.call.group;

public class GroupCallEndEvent {
    public final String callId;
    public int reason;
    public String message;

    public GroupCallEndEvent(String callId) {
        this.callId = callId;
    }

    @Override
    public String toString() {
        return "GroupCallEndEvent{" +
                "callId='" + callId + '\'' +
                ", reason=" + reason +
                ", message='" + message + '\'' +
                '}';
    }
}
