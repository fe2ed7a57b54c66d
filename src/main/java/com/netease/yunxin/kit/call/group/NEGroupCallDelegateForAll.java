/*
 * Turns member-list change events into a full list for the current call: incoming members are
 * merged into that call's members, and the result goes to onMemberChangedForAll. Subclasses still
 * implement the other delegate callbacks.
 */
package com.netease.yunxin.kit.call.group;

import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.List;

public abstract class NEGroupCallDelegateForAll implements NEGroupCallDelegate {
    private static final String TAG = "NEGroupCallActionObserverForAll";

    public abstract void onMemberChangedForAll(String callId, List<GroupCallMember> currentList);


    @Override
    public void onGroupRtcJoinSuccess(GroupRtcInfo rtcInfo) {

    }


    @Override
    public void onGroupMemberListChanged(String callId, List<GroupCallMember> currentList) {
        NEGroupCallInfo info = NEGroupCall.instance().currentGroupCallInfo();
        // With no current call info, the incoming list is passed on unchanged.
        if (info == null) {
            onMemberChangedForAll(callId, currentList);
            return;
        }
        // The copy is shallow, so updating a matched entry below also changes the member object
        // held in the current call info.
        List<GroupCallMember> totalMembers = new ArrayList<>(info.memberList);
        for (GroupCallMember homeGroupCallMember : currentList) {
            // 有重复的，则更新
            int index = totalMembers.indexOf(homeGroupCallMember);
            // Matching is by accId. With current members A and B and incoming B (state 2) and C,
            // the result is A, B with state 2, then C appended.
            if (index < 0) {
                // 没有重复的，则新增
                totalMembers.add(homeGroupCallMember);
            } else {
                totalMembers.get(index).state = homeGroupCallMember.state;
                totalMembers.get(index).uid = homeGroupCallMember.uid;
                totalMembers.get(index).action = homeGroupCallMember.action;
                totalMembers.get(index).reason = homeGroupCallMember.reason;
            }
        }
        CallLog.iApi(TAG,
                new ParameterMap("onMemberChangedForAll")
                        .append("callId", callId)
                        .append("totalMembers", totalMembers).toValue());
        onMemberChangedForAll(callId, totalMembers);
    }

}
