/*
 * Immutable call-record entry holding the account, call type, end state and room id. channelId is
 * never null.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 通话记录信息
 */
public class NERecord {

  /**
   * 呼叫方 ACCID
   */
  public final String accId;
  /**
   * 通话类型
   */
  public final int callType;
  /**
   * 通话结束状态
   */
  public final int callState;

  /**
   * 通话房间号
   */
  public final String channelId;

  public NERecord(String accId, int callType, int callState) {
    // Delegates with an empty channelId, which gives the same result as passing null to the
    // four-argument form.
    this(accId, callType, callState, "");
  }

  public NERecord(String accId, int callType, int callState, String channelId) {
    this.accId = accId;
    this.callType = callType;
    this.callState = callState;
    this.channelId = channelId == null ? "" : channelId;
  }


  @Override
  public String toString() {
    return "NERecordConfig{" +
        "accId='" + accId + '\'' +
        ", callType=" + callType +
        "', callState=" + callState +
        "', channelId='" + channelId + '\'' +
        '}';
  }
}
