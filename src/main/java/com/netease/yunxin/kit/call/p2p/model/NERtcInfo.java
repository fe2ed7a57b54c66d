/*
 * Holds the RTC room details for a call: a numeric channel id, a channel name and the join token.
 * All three are immutable and serialized under their field names.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;


/**
 * 通话使用的RTC通道信息
 */
public class NERtcInfo {

  /**
   * 频道id，和通话id的数字形式保持相同，用作标记
   */
  @SerializedName("channelId")
  public final long channelId;
  /**
   * 频道名称，和通话id的字符串形式保持相同，用作标记
   */
  @SerializedName("channelName")
  public final String channelName;
  /**
   * 加入房间的token
   */
  @SerializedName("token")
  public final String token;

  public NERtcInfo(long channelId, String channelName, String token) {
    this.channelId = channelId;
    this.channelName = channelName;
    this.token = token;
  }

  @Override
  public String toString() {
    // The token goes through InfoFilterUtils.subInfo before printing, so log lines show what
    // subInfo returns rather than the stored field value.
    return "NERtcInfo{" +
        "channelId=" + channelId +
        ", channelName='" + channelName + '\'' +
        ", token='" + InfoFilterUtils.subInfo(token) + '\'' +
        '}';
  }
}
