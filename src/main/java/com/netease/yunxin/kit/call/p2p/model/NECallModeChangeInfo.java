/*
 * Records a switch from one call mode to another, along with a member count and the hasEverMulti
 * flag. All four values are immutable and serialized under their field names.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫模式变更信息
 */
public class NECallModeChangeInfo {

  /**
   * 旧呼叫模式
   */
  @SerializedName("oldMode")
  public final int oldMode;
  /**
   * 新呼叫模式
   */
  @SerializedName("newMode")
  public final int newMode;
  @SerializedName("memberCount")
  public final int memberCount;
  @SerializedName("hasEverMulti")
  public final boolean hasEverMulti;

  /**
   * The modes are plain ints and oldMode is never compared with newMode, so a change to the same
   * mode is accepted.
   */
  public NECallModeChangeInfo(int oldMode, int newMode, int memberCount, boolean hasEverMulti) {
    this.oldMode = oldMode;
    this.newMode = newMode;
    this.memberCount = memberCount;
    this.hasEverMulti = hasEverMulti;
  }

}
