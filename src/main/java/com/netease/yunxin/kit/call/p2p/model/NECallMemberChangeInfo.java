/*
 * Payload for a change in a call's membership: the call and channel ids, a member list, the one
 * member that changed and an int change type.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * 呼叫成员变更信息
 */
public class NECallMemberChangeInfo {

  @SerializedName("callId")
  public final String callId;
  @SerializedName("channelId")
  public final String channelId;
  @SerializedName("members")
  public final List<NECallMemberInfo> members;
  @SerializedName("changedMember")
  public final NECallMemberInfo changedMember;
  @SerializedName("changeType")
  public final int changeType;

  public NECallMemberChangeInfo(String callId, String channelId,
      List<NECallMemberInfo> members,
      NECallMemberInfo changedMember, int changeType) {
    this.callId = callId;
    this.channelId = channelId;
    // The list is stored as passed, with no copy and no read-only wrapper. Unlike
    // NECallInviteResult.results, it may be null or be changed later by its owner.
    this.members = members;
    this.changedMember = changedMember;
    this.changeType = changeType;
  }

}
