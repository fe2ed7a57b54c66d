/*
 * Carries why a call ended: a numeric reason code, a message and a server-supplied extra string.
 * Only extraString is not final, so it can be reassigned after construction.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 呼叫结束信息
 */
public class NECallEndInfo {

  /**
   * 呼叫结束的原因
   */
  public final int reasonCode;
  public final String message;
  /**
   * 额外信息，服务器扩展
   */
  public String extraString;

  public NECallEndInfo(int reasonCode, String message, String extraString) {
    this.reasonCode = reasonCode;
    this.message = message;
    this.extraString = extraString;
  }

  @Override
  public String toString() {
    return "NECallEndInfo{" +
        "reasonCode=" + reasonCode +
        ", message='" + message + '\'' +
        ", extraString='" + extraString + '\'' +
        '}';
  }
}
