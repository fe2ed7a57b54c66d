package com.netease.yunxin.kit.call.p2p.model;

import unnamed.JsonField;

/**
 * 呼叫成员信息
 */
public class NECallMemberInfo {

  @JsonField("userID")
  public final String userID;
  @JsonField("uid")
  public final long uid;
  @JsonField("state")
  public final int state;
  @JsonField("inviterUserID")
  public final String inviterUserID;
  /**
   * joinedAt and leftAt are stored as given, and no ordering between them is enforced here.
   */
  @JsonField("joinedAt")
  public final long joinedAt;
  @JsonField("leftAt")
  public final long leftAt;
  @JsonField("audioMuted")
  public final boolean audioMuted;
  @JsonField("videoMuted")
  public final boolean videoMuted;
  @JsonField("videoAvailable")
  public final boolean videoAvailable;

  /**
   * The constructor is positional, and audioMuted, videoMuted and videoAvailable are three
   * adjacent booleans. A swapped argument compiles silently and is stored as passed.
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
