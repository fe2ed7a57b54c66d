/*
 * This is an immutable bundle of parameters for ending a call, put together with Builder and
 * passed around as a unit. This class only stores and prints the values and does not interpret
 * them. Any field left unset in Builder keeps its default: checkType 1, terminalNotifyType 1,
 * fromSignalType 0, both flags false, both reason codes 0 and both strings null.
 */
package com.netease.yunxin.kit.call.p2p.internal;

class TerminalOptions {

  final String checkId;
  final int checkType;
  final int reasonCode;
  final int notifyReasonCode;
  final String extraInfo;
  final String reasonMessage;
  final boolean enableStateCheck;
  final boolean needRecord;
  final int terminalNotifyType;
  final int fromSignalType;

  /**
   * The constructor takes reasonMessage before extraInfo, which is the reverse of the field order.
   * A positional caller must follow this parameter order.
   */
  public TerminalOptions(
      String checkId,
      int checkType,
      int reasonCode,
      int notifyReasonCode,
      String reasonMessage,
      String extraInfo,
      boolean enableStateCheck,
      boolean needRecord,
      int terminalNotifyType,
      int fromSignalType) {
    this.checkId = checkId;
    this.checkType = checkType;
    this.reasonCode = reasonCode;
    this.notifyReasonCode = notifyReasonCode;
    this.extraInfo = extraInfo;
    this.reasonMessage = reasonMessage;
    this.enableStateCheck = enableStateCheck;
    this.needRecord = needRecord;
    this.terminalNotifyType = terminalNotifyType;
    this.fromSignalType = fromSignalType;
  }

  @Override
  public String toString() {
    // The string fields are wrapped in single quotes, and a null prints as 'null'.
    return "TerminalOptions{"
        + "checkId='"
        + checkId
        + '\''
        + ", checkType="
        + checkType
        + ", reasonCode="
        + reasonCode
        + ", notifyReasonCode="
        + notifyReasonCode
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", reasonMessage='"
        + reasonMessage
        + '\''
        + ", enableStateCheck="
        + enableStateCheck
        + ", needRecord="
        + needRecord
        + ", terminalNotifyType="
        + terminalNotifyType
        + ", fromSignalType="
        + fromSignalType
        + '}';
  }

  /**
   * Each setter returns the same builder for chaining. A builder can be reused, and every later
   * build copies its current values.
   */
  public static class Builder {

    private String checkId;
    private int checkType = 1;
    private int reasonCode;
    private int notifyReasonCode;
    private String reasonMessage;
    private String extraInfo;
    private boolean enableStateCheck = false;
    private boolean needRecord = false;
    private int terminalNotifyType = 1;
    private int fromSignalType = 0;

    public Builder() {}

    public Builder checkId(String checkId) {
      this.checkId = checkId;
      return this;
    }

    public Builder checkType(int checkType) {
      this.checkType = checkType;
      return this;
    }

    public Builder reasonCode(int reasonCode) {
      this.reasonCode = reasonCode;
      return this;
    }

    public Builder notifyReasonCode(int notifyReasonCode) {
      this.notifyReasonCode = notifyReasonCode;
      return this;
    }

    public Builder extraInfo(String extraInfo) {
      this.extraInfo = extraInfo;
      return this;
    }

    public Builder reasonMessage(String reasonMessage) {
      this.reasonMessage = reasonMessage;
      return this;
    }

    public Builder enableStateCheck(boolean enableStateCheck) {
      this.enableStateCheck = enableStateCheck;
      return this;
    }

    public Builder needRecord(boolean needRecord) {
      this.needRecord = needRecord;
      return this;
    }

    public Builder terminalNotifyType(int terminalNotifyType) {
      this.terminalNotifyType = terminalNotifyType;
      return this;
    }

    public Builder fromSignalType(int fromSignalType) {
      this.fromSignalType = fromSignalType;
      return this;
    }

    /**
     * The arguments are passed in the constructor's parameter order, with reasonMessage before
     * extraInfo.
     */
    public TerminalOptions build() {
      return new TerminalOptions(
          checkId,
          checkType,
          reasonCode,
          notifyReasonCode,
          reasonMessage,
          extraInfo,
          enableStateCheck,
          needRecord,
          terminalNotifyType,
          fromSignalType);
    }
  }
}
