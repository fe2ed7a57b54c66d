/*
 * Describes an incoming call invitation: the caller's account, call type, extra info, channel id,
 * and whether the invite belongs to a later round of consecutive calls. All fields are final and
 * are stored as given, including nulls.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 邀请通知信息
 */
public class NEInviteInfo {

  /**
   * 来电者
   */
  public final String callerAccId;
  /**
   * 通话类型
   */
  public final int callType;
  public final String extraInfo;
  public final String channelId;
  /**
   * 标记连续通话轮次。第一轮通话，标记 false，连续通话后第二轮，标记 true
   */
  public final boolean multiCallInvite;

  public NEInviteInfo(String callerAccId, int callType, String extraInfo,
      String channelId,
      boolean multiCallInvite) {
    this.callerAccId = callerAccId;
    this.callType = callType;
    this.extraInfo = extraInfo;
    this.channelId = channelId;
    this.multiCallInvite = multiCallInvite;
  }

  public NEInviteInfo(String callerAccId, int callType, String extraInfo, String channelId) {
    // Passes false for multiCallInvite, so an invite built this way always counts as a first-round
    // call.
    this(callerAccId, callType, extraInfo, channelId, false);
  }

  @Override
  public String toString() {
    return "NEInviteInfo{" +
        "callerAccId='" + callerAccId + '\'' +
        ", callType=" + callType +
        ", extraInfo='" + extraInfo + '\'' +
        ", channelId='" + channelId + '\'' +
        ", multiCallInvite=" + multiCallInvite +
        '}';
  }
}
