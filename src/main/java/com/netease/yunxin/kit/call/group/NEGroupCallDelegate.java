/*
 * Listener for group-call events. Only the rtc join callback has an empty default, so implementers
 * must supply the other four.
 */
package com.netease.yunxin.kit.call.group;

import java.util.List;

public interface NEGroupCallDelegate {

    void onReceiveGroupInvitation(NEGroupCallInfo info);

    default void onGroupRtcJoinSuccess(GroupRtcInfo rtcInfo) {
    }

    void onGroupCallEnd(GroupCallEndEvent reason);

    void onGroupCallHangup(GroupCallHangupEvent hangupEvent);

    void onGroupMemberListChanged(String callId, List<GroupCallMember> currentList);
}
