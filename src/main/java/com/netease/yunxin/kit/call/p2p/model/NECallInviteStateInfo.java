/*
 * Immutable report of one invitation's state within a call. It ties the call, channel, invite
 * batch and request ids to the inviter and invitee, and records a state, a reason code and a
 * message. Gson maps each field to a JSON key of the same name. toString prints every field for
 * logging, with string values quoted.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫邀请状态信息
 */
public class NECallInviteStateInfo {

  @SerializedName("callId")
  public final String callId;
  @SerializedName("channelId")
  public final String channelId;
  @SerializedName("inviteBatchId")
  public final String inviteBatchId;
  @SerializedName("requestId")
  public final String requestId;
  /**
   * 邀请方UserID
   */
  @SerializedName("inviterUserID")
  public final String inviterUserID;
  /**
   * 被邀请方UserID
   */
  @SerializedName("inviteeUserID")
  public final String inviteeUserID;
  /**
   * state and reasonCode are plain ints, and no range or combination is enforced here.
   */
  @SerializedName("state")
  public final int state;
  @SerializedName("reasonCode")
  public final int reasonCode;
  @SerializedName("message")
  public final String message;

  /**
   * Parameters are positional, and the first six are Strings that must stay in the order call,
   * channel, batch, request, inviter, invitee at every call site. Nothing checks for null or empty
   * ids.
   */
  public NECallInviteStateInfo(String callId, String channelId, String inviteBatchId, String requestId,
      String inviterUserID, String inviteeUserID, int state, int reasonCode, String message) {
    this.callId = callId;
    this.channelId = channelId;
    this.inviteBatchId = inviteBatchId;
    this.requestId = requestId;
    this.inviterUserID = inviterUserID;
    this.inviteeUserID = inviteeUserID;
    this.state = state;
    this.reasonCode = reasonCode;
    this.message = message;
  }

  @Override
  public String toString() {
    return "NECallInviteStateInfo{" +
        "callId='" + callId + '\'' +
        ", channelId='" + channelId + '\'' +
        ", inviteBatchId='" + inviteBatchId + '\'' +
        ", requestId='" + requestId + '\'' +
        ", inviterUserID='" + inviterUserID + '\'' +
        ", inviteeUserID='" + inviteeUserID + '\'' +
        ", state=" + state +
        ", reasonCode=" + reasonCode +
        ", message='" + message + '\'' +
        '}';
  }
}
