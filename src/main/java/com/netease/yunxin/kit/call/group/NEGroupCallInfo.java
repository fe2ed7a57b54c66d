/*
 * Holds the state of one group call: ids, group and invite settings, timestamps, channel name, and
 * a member list that includes the caller. Member lookups rely on GroupCallMember equality by
 * account id, so probing with a fresh member built from callerAccId finds the caller's entry. The
 * accessors return copies of the list, while update takes over another info's list object
 * directly.
 */
package com.netease.yunxin.kit.call.group;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NEGroupCallInfo implements Serializable {
    public String callId;
    /**
     * 主叫用户 accId
     */
    public String callerAccId;

    /**
     * 成员列表（包括主叫用户）
     */
    public List<GroupCallMember> memberList = new ArrayList<>();
    /**
     * 群组Id
     */
    public String groupId;

    /**
     * 群组类型
     */
    public int groupType;
    /**
     * 邀请成员的方式
     */
    public int inviteMode;
    /**
     * 加入方式
     */
    public int joinMode;
    /**
     * 开始时间
     */
    public long startTimestamp;
    /**
     * 邀请时间
     */
    public long inviteTimestamp;

    public String extraInfo;
    /**
     * 超时时间
     */
    public int timeout;

    public String rtcChannelName;

    public void appendOrUpdateCaller(long callerUid, int state) {
        // If the caller is already listed, only its state and uid change. Otherwise a new entry is
        // appended, so repeated calls here never add a second caller entry.
        int index = memberList.indexOf(new GroupCallMember(callerAccId));
        if (index >= 0) {
            GroupCallMember userInfo = memberList.get(index);
            userInfo.state = state;
            userInfo.uid = callerUid;
        } else {
            GroupCallMember userInfo = new GroupCallMember(callerAccId, callerUid);
            userInfo.state = state;
            memberList.add(userInfo);
        }
    }

    public GroupCallMember getCallerInfo() {
        int index = memberList.indexOf(new GroupCallMember(callerAccId));
        GroupCallMember userInfo;
        if (index >= 0) {
            userInfo = memberList.get(index);
        } else {
            // When the caller is missing, a detached member with uid 0 and state 1 is returned,
            // and changing it leaves memberList untouched.
            userInfo = new GroupCallMember(callerAccId);
        }
        return userInfo;
    }

    public List<GroupCallMember> getUserListWithoutCaller() {
        List<GroupCallMember> result = new ArrayList<>(memberList);
        // List.remove(Object) drops only the first entry whose account id matches.
        result.remove(new GroupCallMember(callerAccId));
        return result;
    }

    public List<GroupCallMember> getMemberList() {
        // Shallow copy: adding or removing entries leaves memberList alone, but the member objects
        // are shared.
        return new ArrayList<>(memberList);
    }

    public void update(NEGroupCallInfo groupCallInfo) {
        if (groupCallInfo == null) {
            return;
        }
        this.callId = groupCallInfo.callId;
        this.callerAccId = groupCallInfo.callerAccId;
        this.groupId = groupCallInfo.groupId;
        this.groupType = groupCallInfo.groupType;
        this.inviteMode = groupCallInfo.inviteMode;
        this.joinMode = groupCallInfo.joinMode;
        this.startTimestamp = groupCallInfo.startTimestamp;
        this.inviteTimestamp = groupCallInfo.inviteTimestamp;
        this.extraInfo = groupCallInfo.extraInfo;
        this.timeout = groupCallInfo.timeout;
        this.rtcChannelName = groupCallInfo.rtcChannelName;
        // The list reference is taken over rather than copied, so later changes made through
        // either info show in both.
        this.memberList = groupCallInfo.memberList;
    }
    /**
     * 获取成员的rtc uid
     * @param accId 成员userId
     * @return 成员的rtc uid，找不到时返回 -1
     */
    public long getRtcUidByAccId(String accId) {
        // memberList can be null only after update or direct assignment. Null entries are skipped,
        // and TextUtils.equals treats two nulls as equal.
        if(memberList == null){
            return -1;
        }
        for(GroupCallMember userInfo : memberList){
            if(userInfo != null && TextUtils.equals(userInfo.accId, accId)){
                return userInfo.uid;
            }
        }
        return -1;
    }
    @Override
    public String toString() {
        return "NEGroupCallInfo{" +
                "callId='" + callId + '\'' +
                ", callerAccId='" + callerAccId + '\'' +
                ", memberList=" + memberList +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", joinMode=" + joinMode +
                ", startTimestamp=" + startTimestamp +
                ", inviteTimestamp=" + inviteTimestamp +
                ", extraInfo='" + extraInfo + '\'' +
                ", timeout=" + timeout +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                '}';
    }
}
