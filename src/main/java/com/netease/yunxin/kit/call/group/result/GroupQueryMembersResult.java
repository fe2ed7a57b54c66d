/*
 * Result of querying a group call's members: the caller and the callees, together with the base
 * codes and call ID.
 */
package com.netease.yunxin.kit.call.group.result;

import com.netease.yunxin.kit.call.group.GroupCallMember;

import java.util.ArrayList;
import java.util.List;

public class GroupQueryMembersResult extends BaseActionResult {

    /**
     * May be null, since the constructor stores whatever it is given without checking.
     */
    public GroupCallMember callerInfo;
    /**
     * Never null: the constructor copies the given callees into this list, so a null or empty
     * argument leaves it empty and later changes to the source list don't reach it.
     */
    public final List<GroupCallMember> calleeList = new ArrayList<>();

    public GroupQueryMembersResult(int sdkCode,
                                   int dataCode,
                                   String callId,
                                   GroupCallMember callerInfo,
                                   List<GroupCallMember> calleeList) {

        super(sdkCode, dataCode, callId);
        this.callerInfo = callerInfo;
        if (calleeList != null && !calleeList.isEmpty()) {
            this.calleeList.addAll(calleeList);
        }
    }

    @Override
    public String toString() {
        return "GroupQueryMembersResult{" +
                "code=" + sdkCode +
                ", callId='" + callId + '\'' +
                ", dataCode=" + dataCode +
                ", callerInfo=" + callerInfo +
                ", calleeList=" + calleeList +
                '}';
    }
}
