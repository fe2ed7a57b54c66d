/*
 * Carries only the call ID for a query of a group call's members; toString prints it with the
 * class name.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupQueryMembersParam extends BaseActionParam {

    public GroupQueryMembersParam(String callId) {
        super(callId);
    }

    @Override
    public String toString() {
        return "GroupQueryMembersParam{" +
                "callId='" + callId + '\'' +
                '}';
    }
}
