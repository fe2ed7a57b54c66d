/*
 * Immutable snapshot of one call participant: IM account, RTC uid, and whether their audio and
 * video are muted. The two-argument constructor covers the common case where nothing is muted.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/** 用户信息 */
public class NEUserInfo {

  @SerializedName("accId")
  public final String accId; // IM 账号

  @SerializedName("uid")
  public final long uid; // RTC 中的用户id

  @SerializedName("isMuteAudio")
  public final boolean isMuteAudio; // 是否静音

  @SerializedName("isMuteVideo")
  public final boolean isMuteVideo; // 是否禁视频

  /**
   * Stores the values as given; uid is a long here, matching currentUserRtcUid in NESetupConfig.
   */
  public NEUserInfo(String accId, long uid, boolean isMuteAudio, boolean isMuteVideo) {
    this.accId = accId;
    this.uid = uid;
    this.isMuteAudio = isMuteAudio;
    this.isMuteVideo = isMuteVideo;
  }

  @Override
  public String toString() {
    return "NEUserInfo{"
        + "accId='"
        + accId
        + '\''
        + ", uid="
        + uid
        + "', isMuteAudio="
        + isMuteAudio
        + "', isMuteVideo="
        + isMuteVideo
        + '}';
  }

  /**
   * Delegates with both mute flags false, so NEUserInfo("a", 7) equals NEUserInfo("a", 7, false,
   * false).
   */
  public NEUserInfo(String accId, long uid) {
    this(accId, uid, false, false);
  }
}
