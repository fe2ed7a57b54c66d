/*
 * Immutable per-member state within a call: account id and numeric uid, a state code, the
 * inviter's id, join and leave times, and audio, video and video-availability flags. Gson maps
 * each field to a JSON key of the same name.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫成员信息
 */
public class NECallMemberInfo {

  @SerializedName("userID")
  public final String userID;
  @SerializedName("uid")
  public final long uid;
  @SerializedName("state")
  public final int state;
  @SerializedName("inviterUserID")
  public final String inviterUserID;
  @SerializedName("joinedAt")
  public final long joinedAt;
  @SerializedName("leftAt")
  public final long leftAt;
  /**
   * The three media flags are independent booleans, and no combination of them is rejected.
   */
  @SerializedName("audioMuted")
  public final boolean audioMuted;
  @SerializedName("videoMuted")
  public final boolean videoMuted;
  @SerializedName("videoAvailable")
  public final boolean videoAvailable;

  /**
   * uid, joinedAt and leftAt are all longs, and userID and inviterUserID are both Strings. Their
   * order matters at call sites because a swap still compiles, and nothing validates them.
   */
  public NECallMemberInfo(String userID, long uid, int state, String inviterUserID, long joinedAt,
      long leftAt, boolean audioMuted, boolean videoMuted, boolean videoAvailable) {
    this.userID = userID;
    this.uid = uid;
    this.state = state;
    this.inviterUserID = inviterUserID;
    this.joinedAt = joinedAt;
    this.leftAt = leftAt;
    this.audioMuted = audioMuted;
    this.videoMuted = videoMuted;
    this.videoAvailable = videoAvailable;
  }

  @Override
  public String toString() {
    return "NECallMemberInfo{" +
        "userID='" + userID + '\'' +
        ", uid=" + uid +
        ", state=" + state +
        ", inviterUserID='" + inviterUserID + '\'' +
        ", joinedAt=" + joinedAt +
        ", leftAt=" + leftAt +
        ", audioMuted=" + audioMuted +
        ", videoMuted=" + videoMuted +
        ", videoAvailable=" + videoAvailable +
        '}';
  }
}
