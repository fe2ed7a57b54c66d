/*
 * Outcome of inviting one user: the invitee id, a success flag, and an error code and message.
 * Instances are immutable and serve as the per-invitee entries of NECallInviteResult.results.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫邀请子结果信息
 */
public class NECallInviteItemResult {

  @SerializedName("inviteeUserID")
  public final String inviteeUserID;
  /**
   * 是否成功
   */
  @SerializedName("success")
  public final boolean success;
  /**
   * 错误码
   */
  @SerializedName("code")
  public final int code;
  /**
   * 错误信息
   */
  @SerializedName("message")
  public final String message;

  /**
   * No checks are made, so code and message are stored as given whether or not success is true.
   */
  public NECallInviteItemResult(String inviteeUserID, boolean success, int code,
      String message) {
    this.inviteeUserID = inviteeUserID;
    this.success = success;
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return "NECallInviteItemResult{" +
        "inviteeUserID='" + inviteeUserID + '\'' +
        ", success=" + success +
        ", code=" + code +
        ", message='" + message + '\'' +
        '}';
  }
}
