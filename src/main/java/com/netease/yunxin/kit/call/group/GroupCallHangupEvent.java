/*
 * Describes a group-call hangup with a fixed call id and settable reason and message. toString
 * prints only the id and reason.
 */
package com.netease.yunxin.kit.call.group;

public class GroupCallHangupEvent {
    public final String callId;
    public int reason;
    public String message;

    public GroupCallHangupEvent(String callId) {
        this.callId = callId;
    }

    @Override
    public String toString() {
        return "GroupCallHangupEvent{" +
                "callId='" + callId + '\'' +
                ", reason=" + reason +
                '}';
    }
}
