/*
 * Immutable pair holding the call type after a switch and the resulting state, both plain int
 * codes. Its toString labels the output NESwitchParam.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 呼叫类型变更信息
 */
public class NECallTypeChangeInfo {

  /**
   * 变更后的呼叫类型
   */
  public final int callType;
  /**
   * 变更后的状态
   */
  public final int state;

  public NECallTypeChangeInfo(int callType, int state) {
    this.callType = callType;
    this.state = state;
  }

  @Override
  public String toString() {
    return "NESwitchParam{" +
        "callType=" + callType +
        ", state=" + state +
        '}';
  }
}
