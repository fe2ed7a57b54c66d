/*
 * Immutable holder for signalling details: channel id, request id, channel name, extra info and a
 * copy of the global extra. Its toString quotes each value for logging.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/** 信令信息 */
public class NESignalInfo {

  @SerializedName("channelId")
  public final String channelId;

  @SerializedName("requestId")
  public final String requestId;

  @SerializedName(value = "channelName")
  public final String channelName;

  @SerializedName(value = "extraInfo")
  public final String extraInfo;

  @SerializedName("globalExtraCopy")
  public final String globalExtraCopy;

  /**
   * Stores each argument as given, without checks; any of them may be null, and toString then
   * prints 'null'.
   */
  public NESignalInfo(
      String channelId,
      String requestId,
      String channelName,
      String extraInfo,
      String globalExtraCopy) {
    this.channelId = channelId;
    this.requestId = requestId;
    this.channelName = channelName;
    this.extraInfo = extraInfo;
    this.globalExtraCopy = globalExtraCopy;
  }

  @Override
  public String toString() {
    // Each value is wrapped in single quotes, so an empty string shows as '' and can be told apart
    // from a missing value.
    return "NESignalInfo{"
        + "channelId='"
        + channelId
        + '\''
        + ", requestId='"
        + requestId
        + '\''
        + ", channelName='"
        + channelName
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", globalExtraCopy='"
        + globalExtraCopy
        + "'}";
  }
}
