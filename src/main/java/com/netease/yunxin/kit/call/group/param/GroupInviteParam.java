/*
 * Carries a call ID and the accounts to invite into an existing group call.
 */
package com.netease.yunxin.kit.call.group.param;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数：邀请成员参数
 */
public class GroupInviteParam extends BaseActionParam {

    /**
     * Never null: the constructor copies the given callees into this list, so later changes to the
     * caller's list don't reach it, and a null or empty argument leaves it empty.
     */
    public final List<String> calleeList = new ArrayList<>();

    public GroupInviteParam(String callId, List<String> callees) {
        super(callId);
        if (callees != null && !callees.isEmpty()) {
            this.calleeList.addAll(callees);
        }
    }

    @Override
    public String toString() {
        return "GroupInviteParam{" +
                "callId='" + callId + '\'' +
                ", calleeList=" + calleeList +
                '}';
    }
}
