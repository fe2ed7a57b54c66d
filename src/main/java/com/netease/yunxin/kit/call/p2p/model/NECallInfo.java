/*
 * Snapshot of one call from the local user's side, pairing caller and callee info with the call
 * type, signalling, RTC and status details. The helpers decide which side is local by comparing
 * currentAccId with the caller's accId. A match means caller, and anything else falls to the
 * callee. Lookups between uid and accId search only these two participants. Every helper except
 * toString reads callerInfo, so callerInfo must be non-null.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;


/**
 * 呼叫信息
 */
public class NECallInfo {

  @SerializedName("callId")
  public final String callId;
  @SerializedName("currentAccId")
  public final String currentAccId;
  @SerializedName("callerInfo")
  public final NEUserInfo callerInfo;
  @SerializedName("calleeInfo")
  public final NEUserInfo calleeInfo;
  @SerializedName("callType")
  public final int callType;
  @SerializedName("signalInfo")
  public final NESignalInfo signalInfo;
  @SerializedName("rtcInfo")
  public final NERtcInfo rtcInfo;
  @SerializedName("callStatus")
  public final int callStatus;

  public NECallInfo(String callId, String currentAccId, NEUserInfo callerInfo,
      NEUserInfo calleeInfo,
      int callType, NESignalInfo signalInfo, NERtcInfo rtcInfo, int callStatus) {
    this.callId = callId;
    this.currentAccId = currentAccId;
    this.callerInfo = callerInfo;
    this.calleeInfo = calleeInfo;
    this.callType = callType;
    this.signalInfo = signalInfo;
    this.rtcInfo = rtcInfo;
    this.callStatus = callStatus;
  }

  /**
   * 当前用户信息
   */
  public NEUserInfo currentUserInfo() {
    // TextUtils.equals treats two nulls as equal, so if both account ids are null the caller is
    // returned.
    if (TextUtils.equals(currentAccId, callerInfo.accId)) {
      return callerInfo;
    }
    return calleeInfo;
  }

  public long currentUserUid() {
    // Uses the same caller test as currentUserInfo. Any non-caller is treated as the callee, so an
    // unknown current user gets the callee's uid rather than an error value.
    if (TextUtils.equals(currentAccId, callerInfo.accId)) {
      return callerInfo.uid;
    }
    return calleeInfo.uid;
  }

  /**
   * UID 获取 ACCID
   *
   * @param uid 用户UID
   */
  public String getAccIdByUid(long uid) {
    // The caller is checked first, so if both share a uid the caller's accId wins. An unmatched
    // uid yields null.
    if (uid == callerInfo.uid) {
      return callerInfo.accId;
    } if (uid == calleeInfo.uid) {
      return calleeInfo.accId;
    }
    return null;
  }

  /**
   * ACCID 获取 UID
   *
   * @param accId 用户账号
   */
  public long getUidByAccId(String accId) {
    // Returns 0 when neither participant's accId matches, for example getUidByAccId with an id
    // that belongs to neither side.
    if (TextUtils.equals(callerInfo.accId, accId)) {
      return callerInfo.uid;
    } else if (TextUtils.equals(calleeInfo.accId, accId)) {
      return calleeInfo.uid;
    }
    return 0;
  }

  /**
   * 当前用户是否是呼叫方
   */
  public boolean isCaller() {
    // For these String values Objects.equals matches the TextUtils.equals test used by the other
    // helpers, so isCaller agrees with currentUserInfo and otherUserInfo.
    return Objects.equals(currentAccId, callerInfo.accId);
  }

  /**
   * 对方用户信息
   */
  public NEUserInfo otherUserInfo() {
    // Mirror of currentUserInfo: the caller sees the callee, and anyone else sees the caller.
    if (TextUtils.equals(currentAccId, callerInfo.accId)) {
      return calleeInfo;
    }
    return callerInfo;
  }

  @Override
  public String toString() {
    return "NECallInfo{" +
        "callId='" + callId + '\'' +
        ", currentAccId='" + currentAccId + '\'' +
        ", callerInfo=" + callerInfo +
        ", calleeInfo=" + calleeInfo +
        ", callType=" + callType +
        ", signalInfo=" + signalInfo +
        ", rtcInfo=" + rtcInfo +
        ", callStatus=" + callStatus +
        '}';
  }
}
