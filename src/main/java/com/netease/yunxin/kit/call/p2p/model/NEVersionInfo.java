/*
 * Captures the kit version string with the IM and RTC SDK versions each time it is created, and
 * reports all three only through toString.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;

/** 版本信息 */
public class NEVersionInfo {

  private final String version = "4.8.5";
  /**
   * Evaluated for each new instance, so the IM and RTC SDKs must be loadable whenever one is
   * created.
   */
  private final String imVersion = NIMClient.getSDKVersion();
  private final String rtcVersion = NERtc.version().versionName;

  @Override
  public String toString() {
    return "NEVersionInfo{"
        + "version='"
        + version
        + '\''
        + ", imVersion='"
        + imVersion
        + '\''
        + ", rtcVersion="
        + rtcVersion
        + '}';
  }
}
