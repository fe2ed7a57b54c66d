// Stand-in for the NetEase call kit (not served by any registry): parameter for joining a running group call.
package com.netease.yunxin.kit.call.group.param;

public class GroupJoinParam extends BaseActionParam {

    public GroupJoinParam(String callId) {
        super(callId);
    }

    @Override
    public String toString() {
        return "GroupJoinParam{callId='" + callId + "'}";
    }
}
