/*
 * Carries only the call ID for a query of a group call's information; toString prints it with the
 * class name.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupQueryCallInfoParam extends BaseActionParam {

    public GroupQueryCallInfoParam(String callId) {
        super(callId);
    }

    @Override
    public String toString() {
        return "GroupQueryCallInfoParam{" +
                "callId='" + callId + '\'' +
                '}';
    }
}
