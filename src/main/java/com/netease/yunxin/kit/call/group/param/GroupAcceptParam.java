/*
 * Carries the call ID for accepting a group call; the ID itself is stored and printed by the base
 * parameter class.
 */
package com.netease.yunxin.kit.call.group.param;

/**
 * 参数：接受音视频参数
 */
public class GroupAcceptParam extends BaseActionParam {

    public GroupAcceptParam(String callId) {
        super(callId);
    }

    @Override
    public String toString() {
        return "GroupAcceptParam{" +
                "callId='" + callId +
                '}';
    }
}
