/*
 * This class reads and builds the custom-info extension carried on call signals when a one-to-one
 * call becomes a multi-party call. The read helpers inspect a received P2PCustomInfo: is it an
 * invite, does the peer support the switch, which channel type and RTC channel name to use. Each
 * build helper fills a P2PCustomInfo from the recorder, or from a received invite, with fallbacks.
 * It then calls appendMultiFields to stamp the shared multi-mode fields before toJson produces the
 * string. The class is static only and holds no state, so the output depends entirely on the
 * arguments and the recorder fields read at call time.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

import java.util.Collections;
import java.util.List;

final class SingleToGroupSignalCodec {

  static final String CAPABILITY = "single_to_group_v1";
  static final String SCENE_P2P_TO_GROUP = "p2p_to_group";
  /**
   * Channel type used for every multi-party extension and as the fallback for unknown or missing
   * types.
   */
  static final int DEFAULT_MULTI_CHANNEL_TYPE = NECallType.AUDIO;

  private static final String MODE_MULTI = "multi";
  private static final String UNSUPPORTED_POLICY_REJECT = "reject";
  private static final int SPEC_VERSION = 1;

  private SingleToGroupSignalCodec() {}

  public static List<String> supportedCapabilities() {
    return Collections.singletonList(CAPABILITY);
  }

  private static boolean isEmpty(String value) {
    return value == null || value.length() == 0;
  }

  public static boolean isInvite(P2PCustomInfo customInfo) {
    return customInfo != null && SCENE_P2P_TO_GROUP.equals(customInfo.getNertcCallScene());
  }

  /**
   * The info counts as valid if its scene marks it as an invite, or if it carries both a non-empty
   * version and a non-empty channel name.
   */
  public static boolean isValidInviteExtension(P2PCustomInfo customInfo) {
    return customInfo != null
        && (isInvite(customInfo)
            || (!isEmpty(customInfo.getVersion()) && !isEmpty(customInfo.getChannelName())));
  }

  /**
   * Support needs both things: the advertised capability list contains CAPABILITY, and the
   * sender's group-call switch is on.
   */
  public static boolean supports(P2PCustomInfo customInfo) {
    return customInfo != null
        && customInfo.getCapability() != null
        && customInfo.getCapability().contains(CAPABILITY)
        && customInfo.isGroupCallSwitchEnabled();
  }

  /**
   * An empty expected accId accepts any supporting sender. Otherwise the info's current-user accId
   * must match it exactly, and a missing accId fails.
   */
  public static boolean supportsFromRemote(P2PCustomInfo customInfo, String expectedAccId) {
    if (!supports(customInfo)) {
      return false;
    }
    if (isEmpty(expectedAccId)) {
      return true;
    }
    String accId = customInfo.getCurrentUserAccId();
    return !isEmpty(accId) && accId.equals(expectedAccId);
  }

  /**
   * Only AUDIO or VIDEO pass through. A null info, a null type or any other value yields AUDIO.
   */
  public static int channelType(P2PCustomInfo customInfo) {
    if (customInfo == null || customInfo.getChannelType() == null) {
      return DEFAULT_MULTI_CHANNEL_TYPE;
    }
    int channelType = customInfo.getChannelType();
    if (channelType == NECallType.AUDIO || channelType == NECallType.VIDEO) {
      return channelType;
    }
    return DEFAULT_MULTI_CHANNEL_TYPE;
  }

  /**
   * Once the call has ever been multi-party, the result stays AUDIO. Before that, the recorder's
   * own call type is used.
   */
  public static int extensionChannelType(P2PInfoRecorder recorder) {
    if (recorder == null || recorder.hasEverMulti) {
      return DEFAULT_MULTI_CHANNEL_TYPE;
    }
    return recorder.callType();
  }

  /**
   * A non-empty RTC channel name wins. Otherwise the plain channel name is returned as is, which
   * may be null or empty.
   */
  public static String rtcChannelName(P2PCustomInfo customInfo) {
    if (customInfo == null) {
      return null;
    }
    if (!TextUtils.isEmpty(customInfo.getRtcChannelName())) {
      return customInfo.getRtcChannelName();
    }
    return customInfo.getChannelName();
  }

  /**
   * This is the only builder that also writes accId and capability. The multi fields are added
   * only after the call has been multi-party. The inviter falls back to the other user's accId,
   * the invitee is the current user, and maxMembers is left out. A null version becomes
   * defaultVersion.
   */
  public static String buildAcceptExtra(
      P2PInfoRecorder recorder,
      String version,
      Integer hangupReasonCode,
      String extraInfo,
      String defaultVersion) {
    P2PCustomInfo builder =
        P2PCustomInfo.instance()
            .globalExtra(recorder.imInfo.globalExtraCopy)
            .rtcChannelName(recorder.rtcInfo.channelName)
            .channelType(extensionChannelType(recorder))
            .version(version == null ? defaultVersion : version)
            .accId(recorder.currentUserAccId())
            .capability(supportedCapabilities())
            .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
            .extraInfo(extraInfo)
            .hangupReasonCode(hangupReasonCode);
    if (recorder.hasEverMulti) {
      appendMultiFields(
          builder,
          recorder.callId,
          recorder.rtcInfo.channelName,
          recorder.imInfo.initialCallerAccId,
          recorder.imInfo.inviteBatchId,
          !TextUtils.isEmpty(recorder.imInfo.inviterAccId)
              ? recorder.imInfo.inviterAccId
              : recorder.otherUser.accId,
          recorder.currentUserAccId(),
          null,
          recorder.imInfo.inviteTimeoutMs);
    }
    return builder.toJson();
  }

  /**
   * The initial caller is this user if the recorder marks this side as the caller, otherwise the
   * other user. A non-empty globalExtra argument takes precedence over the recorder's copy.
   */
  public static String buildInviteExtra(
      P2PInfoRecorder recorder,
      String inviteeAccId,
      String inviteBatchId,
      int maxMembers,
      long inviteTimeoutMs,
      String extraInfo,
      String globalExtra,
      String version) {
    String inviterAccId = recorder.currentUserAccId();
    String initialCallerAccId =
        recorder.isCaller ? recorder.currentUserAccId() : recorder.otherUser.accId;
    P2PCustomInfo builder =
        P2PCustomInfo.instance()
            .version(version)
            .callId(recorder.callId)
            .rtcChannelName(recorder.rtcInfo.channelName)
            .channelType(DEFAULT_MULTI_CHANNEL_TYPE)
            .globalExtra(
                !TextUtils.isEmpty(globalExtra) ? globalExtra : recorder.imInfo.globalExtraCopy)
            .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
            .extraInfo(extraInfo);
    appendMultiFields(
        builder,
        recorder.callId,
        recorder.rtcInfo.channelName,
        initialCallerAccId,
        inviteBatchId,
        inviterAccId,
        inviteeAccId,
        maxMembers,
        inviteTimeoutMs);
    return builder.toJson();
  }

  /**
   * When the received info is not an invite, a plain extra without multi fields is returned. Its
   * global extra and RTC channel name come from the info where present, otherwise from the
   * recorder.
   */
  public static String buildSignalExtra(
      P2PCustomInfo customInfo,
      P2PInfoRecorder recorder,
      int hangupReasonCode,
      String extraInfo,
      String version) {
    if (!isInvite(customInfo)) {
      return P2PCustomInfo.instance()
          .globalExtra(
              customInfo != null ? customInfo.getGlobalExtra() : recorder.imInfo.globalExtraCopy)
          .rtcChannelName(
              customInfo != null && !TextUtils.isEmpty(rtcChannelName(customInfo))
                  ? rtcChannelName(customInfo)
                  : recorder.rtcInfo.channelName)
          .channelType(DEFAULT_MULTI_CHANNEL_TYPE)
          .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
          .hangupReasonCode(hangupReasonCode)
          .extraInfo(extraInfo)
          .toJson();
    }
    // For an invite, the call id, channel name, initial caller, batch and inviter are echoed from
    // the invite. Call id and channel name fall back to the recorder. The current user becomes the
    // invitee, and the timeout comes from the invite, otherwise from the recorder.
    P2PCustomInfo builder =
        P2PCustomInfo.instance()
            .version(version)
            .callId(!TextUtils.isEmpty(customInfo.getCallId()) ? customInfo.getCallId() : recorder.callId)
            .rtcChannelName(
                !TextUtils.isEmpty(rtcChannelName(customInfo))
                    ? rtcChannelName(customInfo)
                    : recorder.rtcInfo.channelName)
            .channelType(DEFAULT_MULTI_CHANNEL_TYPE)
            .globalExtra(customInfo.getGlobalExtra())
            .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
            .extraInfo(extraInfo)
            .hangupReasonCode(hangupReasonCode);
    appendMultiFields(
        builder,
        !TextUtils.isEmpty(customInfo.getCallId()) ? customInfo.getCallId() : recorder.callId,
        !TextUtils.isEmpty(rtcChannelName(customInfo))
            ? rtcChannelName(customInfo)
            : recorder.rtcInfo.channelName,
        customInfo.getInitialCallerAccId(),
        customInfo.getInviteBatchId(),
        customInfo.getInviterAccId(),
        recorder.currentUserAccId(),
        null,
        customInfo.getInviteTimeoutMs() != null
            ? customInfo.getInviteTimeoutMs()
            : recorder.imInfo.inviteTimeoutMs);
    return builder.toJson();
  }

  /**
   * Returns null if either argument is null. The initial caller falls back to the current user
   * when the recorder has none recorded.
   */
  public static String buildTimeoutCancelExtra(
      P2PInfoRecorder recorder, NECallInviteRequestContext context, String version) {
    if (recorder == null || context == null) {
      return null;
    }
    P2PCustomInfo builder =
        P2PCustomInfo.instance()
            .version(version)
            .callId(recorder.callId)
            .rtcChannelName(recorder.rtcInfo.channelName)
            .channelType(DEFAULT_MULTI_CHANNEL_TYPE)
            .globalExtra(recorder.imInfo.globalExtraCopy)
            .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
            .hangupReasonCode(2);
    appendMultiFields(
        builder,
        recorder.callId,
        recorder.rtcInfo.channelName,
        !TextUtils.isEmpty(recorder.initialCallerAccId)
            ? recorder.initialCallerAccId
            : recorder.currentUserAccId(),
        context.inviteBatchId,
        context.inviterUserID,
        context.inviteeUserID,
        null,
        context.inviteTimeoutMs);
    return builder.toJson();
  }

  /**
   * This overwrites callId, rtcChannelName and channelType even if the caller set them earlier, so
   * the values passed here are the ones serialized.
   */
  private static void appendMultiFields(
      P2PCustomInfo builder,
      String callId,
      String rtcChannelName,
      String initialCallerAccId,
      String inviteBatchId,
      String inviterAccId,
      String inviteeAccId,
      Integer maxMembers,
      Long inviteTimeoutMs) {
    builder
        .callId(callId)
        .rtcChannelName(rtcChannelName)
        .channelType(DEFAULT_MULTI_CHANNEL_TYPE)
        .nertcCallMode(MODE_MULTI)
        .nertcCallScene(SCENE_P2P_TO_GROUP)
        .nertcCallSpecVersion(SPEC_VERSION)
        .initialCallerAccId(initialCallerAccId)
        .inviteBatchId(inviteBatchId)
        .inviterAccId(inviterAccId)
        .inviteeAccId(inviteeAccId)
        .capabilityRequired(supportedCapabilities())
        .unsupportedPolicy(UNSUPPORTED_POLICY_REJECT);
    // maxMembers is written only when given. Accept, signal and timeout-cancel extras pass null.
    if (maxMembers != null) {
      builder.maxMembers(maxMembers);
    }
    // The timeout is written only when positive. For example, 0 or -1 leaves the field absent.
    if (inviteTimeoutMs != null && inviteTimeoutMs > 0) {
      builder.inviteTimeoutMs(inviteTimeoutMs);
    }
  }
}
