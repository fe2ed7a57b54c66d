/*
 * This class captures one termination request with its recorder, options, signal extra and event
 * type, stamped with SystemClock.elapsedRealtime when it is created. isValid lets a holder discard
 * requests that are stale or lack a channel.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;

final class ToTerminalCall {

  public final P2PInfoRecorder infoRecorder;
  public final TerminalOptions options;
  public final String signalExtraInfo;
  public final V2NIMSignallingEventType eventType;
  public final long logTimestamp;

  public ToTerminalCall(
      P2PInfoRecorder infoRecorder,
      TerminalOptions options,
      String signalExtraInfo,
      V2NIMSignallingEventType eventType) {
    this.infoRecorder = infoRecorder;
    this.options = options;
    this.signalExtraInfo = signalExtraInfo;
    this.eventType = eventType;
    this.logTimestamp = SystemClock.elapsedRealtime();
  }

  /**
   * The request is valid only when the recorder and options exist, the recorder has a channel id
   * and the age is within the limit. For example, created at 10000 ms with a 5000 ms limit, it is
   * valid at 15000 and invalid at 15001.
   */
  public boolean isValid(long callExpiredTimeMs) {
    return (infoRecorder != null
        && options != null
        && !TextUtils.isEmpty(infoRecorder.imChannelId())
        && SystemClock.elapsedRealtime() - logTimestamp <= callExpiredTimeMs);
  }

  @Override
  public String toString() {
    return "ToTerminalCall{"
        + "infoRecorder="
        + infoRecorder
        + ", options="
        + options
        + ", signalExtraInfo='"
        + signalExtraInfo
        + '\''
        + ", eventType="
        + eventType
        + ", logTimestamp="
        + logTimestamp
        + '}';
  }
}
