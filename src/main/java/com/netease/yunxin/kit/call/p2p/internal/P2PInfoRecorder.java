/*
 * Holds the state of one call that starts one-to-one and can grow to several members. It keeps
 * both users' account ids and RTC uids, RTC and signalling channel data, config flags, pending
 * multi-invite contexts, and join and media flags for each member, keyed by account id. The four
 * state objects are built once and bound to this recorder, and currentState points at one of them.
 * canOperate asks that state for an error code. reset clears the data of one call and keeps
 * currentUser and configInfo, while destroy clears those as well. cloneNew copies everything into
 * a new recorder.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.AccId2RtcUidMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallOutState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.DialogState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.IdleState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.InvitedState;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only lockCurrentState and unlockCurrentState are synchronized, and the member maps are plain
 * HashMaps, so callers decide which thread touches them.
 */
public final class P2PInfoRecorder {

  private static final String TAG = "P2PInfoRecorder";

  /**
   * Each state is built with this recorder, and the getters always hand out these same four
   * instances.
   */
  private final IdleState idleState = new IdleState(this);
  private final CallOutState calloutState = new CallOutState(this);
  private final InvitedState invitedState = new InvitedState(this);
  private final DialogState dialogState = new DialogState(this);

  public final String version;
  /**
   * Read by reset without taking the monitor, and volatile so that read sees the latest lock or
   * unlock from another thread.
   */
  private volatile boolean lockedState = false;

  /**
   * Filled by batchUpdateRtcUid and used for lookups in both directions by getAccId and getRtcUid.
   */
  final AccId2RtcUidMap memberInfoMap;
  final UserInfo otherUser;
  final UserInfo currentUser;
  final ConfigInfo configInfo;

  final RtcInfo rtcInfo;
  final IMInfo imInfo;

  String appKey;
  String callId;
  boolean isCaller;

  /**
   * Each context may hold a running timer, which reset cancels before the map is cleared.
   */
  final Map<String, NECallInviteRequestContext> multiInviteContexts;
  final Map<String, V2NIMSignallingInviteParams> multiInviteParams;

  /**
   * A LinkedHashSet keeps the order members joined in and ignores a second join of the same
   * account.
   */
  final LinkedHashSet<String> joinedMemberAccIds = new LinkedHashSet<>();
  /**
   * Join times are stored in seconds, either normalized by recordMemberJoinTime or taken from the
   * clock by markMemberJoined.
   */
  final Map<String, Long> memberJoinedAtMap = new HashMap<>();
  final Map<String, Boolean> memberVideoAvailableMap = new HashMap<>();
  final Map<String, Boolean> memberVideoMutedMap = new HashMap<>();
  final Map<String, Boolean> memberAudioMutedMap = new HashMap<>();

  /**
   * These three fields are cleared by reset and copied by cloneNew along with the rest.
   */
  boolean hasEverMulti = false;
  boolean remoteSingleToGroupCapable = false;
  String initialCallerAccId = null;

  CallState currentState;

  public P2PInfoRecorder() {
    version = "4.8.5";
    memberInfoMap = new AccId2RtcUidMap();
    otherUser = new UserInfo();
    currentUser = new UserInfo();
    configInfo = new ConfigInfo();
    rtcInfo = new RtcInfo();
    imInfo = new IMInfo();
    multiInviteContexts = new HashMap<>();
    multiInviteParams = new HashMap<>();

    // A new recorder always starts in the idle state.
    this.currentState = getIdleState();
  }

  public IdleState getIdleState() {
    return idleState;
  }

  public CallOutState getCallOutState() {
    return calloutState;
  }

  public InvitedState getInvitedState() {
    return invitedState;
  }

  public DialogState getDialogState() {
    return dialogState;
  }

  public CallState getCurrentState() {
    return currentState;
  }

  /**
   * The result depends only on the current state, so it changes after each setCurrentState,
   * lockCurrentState or unlockCurrentState call.
   */
  public int canOperate(int action) {
    return this.currentState.errorCode(action);
  }

  public void reset() {
    CallLog.d(TAG, "reset");
    // Timers are cancelled before the map is cleared so that none keeps running after its context
    // becomes unreachable. Null entries are skipped.
    for (NECallInviteRequestContext context : multiInviteContexts.values()) {
      if (context != null) {
        context.cancelTimer();
      }
    }
    memberInfoMap.clear();
    multiInviteContexts.clear();
    multiInviteParams.clear();
    joinedMemberAccIds.clear();
    memberJoinedAtMap.clear();
    memberVideoAvailableMap.clear();
    memberVideoMutedMap.clear();
    memberAudioMutedMap.clear();
    callId = null;
    isCaller = false;
    hasEverMulti = false;
    remoteSingleToGroupCapable = false;
    initialCallerAccId = null;
    rtcInfo.reset();
    imInfo.reset();
    otherUser.reset();
    // While the state is locked, reset clears the data but leaves the current state unreleased.
    // reset never changes which state is current.
    if (!lockedState) {
      currentState.release();
    }
  }

  /**
   * After destroy, configInfo is back to its defaults: signal offline and RTC fast call enabled,
   * initRtcMode 1 and timeout DEFAULT_TIME_OUT.
   */
  public void destroy() {
    reset();
    currentUser.reset();
    configInfo.reset();
  }

  public void enableRtcFastCall(boolean enableRtcFastCall) {
    CallLog.iApi(
        TAG,
        new ParameterMap("enableRtcFastCall")
            .append("enable", enableRtcFastCall)
            .toValue());
    this.configInfo.enableRtcFastCall = enableRtcFastCall;
  }

  /**
   * A null list is ignored. The list is copied first so the loop runs over a fixed snapshot even
   * if the caller's list changes.
   */
  public void batchUpdateRtcUid(List<V2NIMSignallingMember> signallingMembers) {
    if (signallingMembers == null) {
      return;
    }
    List<V2NIMSignallingMember> tmpMembers = new ArrayList<>(signallingMembers);
    try {
      for (V2NIMSignallingMember v2NIMSignallingMember : tmpMembers) {
        // Null members are skipped. If any call below throws, the error is logged and the loop
        // stops, and members already handled stay recorded.
        if (v2NIMSignallingMember == null) {
          continue;
        }
        String accountId = v2NIMSignallingMember.getAccountId();
        memberInfoMap.record(accountId, v2NIMSignallingMember.getUid());
        recordMemberJoinTime(accountId, v2NIMSignallingMember.getJoinTime());

        // The current user is checked first. An account that matches neither user only updates
        // memberInfoMap and the join time.
        if (TextUtils.equals(accountId, currentUser.accId)) {
          currentUser.rtcUid = v2NIMSignallingMember.getUid();
        } else if (TextUtils.equals(accountId, otherUser.accId)) {
          otherUser.rtcUid = v2NIMSignallingMember.getUid();
        }
      }
    } catch (Exception e) {
      CallLog.e(TAG, "batchUpdateRtcUid", e);
    }
  }

  public int initRtcMode() {
    return configInfo.initRtcMode;
  }

  public String getAccId(long uid, boolean generateIfNotFound) {
    return memberInfoMap.getAccId(uid, generateIfNotFound);
  }

  public long getRtcUid(String accId, boolean generateIfNotFound) {
    return memberInfoMap.getRtcUid(accId, generateIfNotFound);
  }

  public String getCurrentAccId() {
    return currentUser.accId;
  }

  public String getCallId() {
    return this.callId;
  }

  /**
   * Empty ids and zero or negative times are ignored. For example, 1700000000123 is above the
   * threshold and is stored as 1700000000, while 1700000000 is stored as it is.
   */
  public void recordMemberJoinTime(String accId, long joinTimeSec) {
    if (TextUtils.isEmpty(accId) || joinTimeSec <= 0) {
      return;
    }
    // values that look like milliseconds are converted to seconds
    long normalized = joinTimeSec > 10_000_000_000L ? joinTimeSec / 1000L : joinTimeSec;
    memberJoinedAtMap.put(accId, normalized);
  }

  /**
   * Returns 0 for an account with no recorded join time.
   */
  public long getJoinedAt(String accId) {
    Long value = memberJoinedAtMap.get(accId);
    return value == null ? 0L : value;
  }

  /**
   * Empty ids and accounts never marked both give false.
   */
  public boolean isMemberVideoAvailable(String accId) {
    if (TextUtils.isEmpty(accId)) {
      return false;
    }
    Boolean value = memberVideoAvailableMap.get(accId);
    return value != null && value;
  }

  /**
   * Unlike isMemberVideoAvailable there is no empty check. Any id without an entry, null included,
   * returns defaultValue.
   */
  public boolean isMemberVideoMuted(String accId, boolean defaultValue) {
    Boolean value = memberVideoMutedMap.get(accId);
    return value == null ? defaultValue : value;
  }

  public boolean isMemberAudioMuted(String accId, boolean defaultValue) {
    Boolean value = memberAudioMutedMap.get(accId);
    return value == null ? defaultValue : value;
  }

  /**
   * A join time that is already known, such as one set by batchUpdateRtcUid, is kept. Otherwise
   * the current epoch time in seconds is used.
   */
  public void markMemberJoined(String accId) {
    if (TextUtils.isEmpty(accId)) {
      return;
    }
    joinedMemberAccIds.add(accId);
    if (!memberJoinedAtMap.containsKey(accId)) {
      memberJoinedAtMap.put(accId, System.currentTimeMillis() / 1000L);
    }
  }

  /**
   * The join time is kept, so getJoinedAt still returns it after a leave, and a later
   * markMemberJoined reuses the earlier time.
   */
  public void markMemberLeft(String accId) {
    if (TextUtils.isEmpty(accId)) {
      return;
    }
    joinedMemberAccIds.remove(accId);
    memberVideoAvailableMap.remove(accId);
    memberVideoMutedMap.remove(accId);
    memberAudioMutedMap.remove(accId);
  }

  /**
   * Marking video unavailable also forces the muted flag to true. Marking it available leaves the
   * muted flag unchanged.
   */
  public void markMemberVideoAvailable(String accId, boolean available) {
    if (TextUtils.isEmpty(accId)) {
      return;
    }
    memberVideoAvailableMap.put(accId, available);
    if (!available) {
      memberVideoMutedMap.put(accId, true);
    }
  }

  /**
   * Unmuting also marks video available. Muting leaves availability unchanged, so the two maps
   * stay consistent in both directions.
   */
  public void markMemberVideoMuted(String accId, boolean muted) {
    if (TextUtils.isEmpty(accId)) {
      return;
    }
    memberVideoMutedMap.put(accId, muted);
    if (!muted) {
      memberVideoAvailableMap.put(accId, true);
    }
  }

  public void markMemberAudioMuted(String accId, boolean muted) {
    if (TextUtils.isEmpty(accId)) {
      return;
    }
    memberAudioMutedMap.put(accId, muted);
  }

  /**
   * Returns a copy in join order, so callers can iterate while members join or leave.
   */
  public Set<String> joinedMemberAccIdsSnapshot() {
    return new LinkedHashSet<>(joinedMemberAccIds);
  }

  public long currentUserRtcUid() {
    return currentUser.rtcUid;
  }

  public String otherUserAccId() {
    return otherUser.accId;
  }

  public long otherUserRtcUid() {
    return otherUser.rtcUid;
  }

  public String currentUserAccId() {
    return currentUser.accId;
  }

  /**
   * The flag and the state are set together under this object's monitor. Until unlockCurrentState
   * runs, reset will not release the state.
   */
  public synchronized void lockCurrentState(CallState currentState) {
    CallLog.iApi(
        TAG,
        new ParameterMap("lockCurrentState").append("state", currentState.getStatus()).toValue());
    this.lockedState = true;
    this.currentState = currentState;
  }

  /**
   * Clearing the flag lets the next reset release whatever state is current at that time.
   */
  public synchronized void unlockCurrentState(CallState currentState) {
    CallLog.iApi(
        TAG,
        new ParameterMap("unlockCurrentState").append("state", currentState.getStatus()).toValue());
    this.lockedState = false;
    this.currentState = currentState;
  }

  /**
   * Neither checks nor clears lockedState, so a locked recorder can still change state here.
   */
  public void setCurrentState(CallState currentState) {
    CallLog.iApi(
        TAG,
        new ParameterMap("setCurrentState")
            .append("currentState", currentState.getStatus())
            .toValue());
    this.currentState = currentState;
  }

  public boolean isCaller() {
    return this.isCaller;
  }

  public int callType() {
    return this.imInfo.callType;
  }

  public boolean isEnableJoinRtcWhenCall() {
    return this.configInfo.enableJoinRtcWhenCall;
  }

  public String imChannelId() {
    return this.imInfo.channelId;
  }

  /**
   * Returns 0 when no signalling RTC info is recorded.
   */
  public long getRtcTokenTtl() {
    if (this.rtcInfo.signallingRtcInfo != null) {
      return this.rtcInfo.signallingRtcInfo.getRtcTokenTtl();
    }
    return 0;
  }

  /**
   * Returns null when no signalling RTC info is recorded. The same holds for
   * getResponseForChannelInfo below.
   */
  public String getRtcToken() {
    if (this.rtcInfo.signallingRtcInfo != null) {
      return this.rtcInfo.signallingRtcInfo.getRtcToken();
    }
    return null;
  }

  public String getResponseForChannelInfo() {
    if (this.rtcInfo.signallingRtcInfo != null) {
      return this.rtcInfo.signallingRtcInfo.getRtcParams();
    }
    return null;
  }

  /**
   * The new recorder builds its own four state objects, but currentState is copied by reference,
   * so it is the source's state object. The collections are new containers that hold the same
   * entries, so multi-invite contexts and their timers are shared with the source.
   */
  public P2PInfoRecorder cloneNew() {
    P2PInfoRecorder newRecorder = new P2PInfoRecorder();
    newRecorder.appKey = this.appKey;
    newRecorder.callId = this.callId;
    newRecorder.isCaller = this.isCaller;
    newRecorder.currentState = this.currentState;
    newRecorder.rtcInfo.updateForNew(this.rtcInfo);
    newRecorder.imInfo.updateForNew(this.imInfo);
    newRecorder.configInfo.updateForNew(this.configInfo);
    newRecorder.otherUser.updateForNew(this.otherUser);
    newRecorder.currentUser.updateForNew(this.currentUser);
    newRecorder.lockedState = this.lockedState;
    newRecorder.memberInfoMap.updateForNew(this.memberInfoMap);
    newRecorder.multiInviteContexts.putAll(this.multiInviteContexts);
    newRecorder.multiInviteParams.putAll(this.multiInviteParams);
    newRecorder.joinedMemberAccIds.addAll(this.joinedMemberAccIds);
    newRecorder.memberJoinedAtMap.putAll(this.memberJoinedAtMap);
    newRecorder.memberVideoAvailableMap.putAll(this.memberVideoAvailableMap);
    newRecorder.memberVideoMutedMap.putAll(this.memberVideoMutedMap);
    newRecorder.memberAudioMutedMap.putAll(this.memberAudioMutedMap);
    newRecorder.hasEverMulti = this.hasEverMulti;
    newRecorder.remoteSingleToGroupCapable = this.remoteSingleToGroupCapable;
    newRecorder.initialCallerAccId = this.initialCallerAccId;
    return newRecorder;
  }

  @Override
  public String toString() {
    // appKey is passed through InfoFilterUtils.subInfo rather than printed raw, and the
    // joined-member set prints in join order.
    return "P2PInfoRecorder{"
        + ", idleState="
        + idleState
        + ", calloutState="
        + calloutState
        + ", invitedState="
        + invitedState
        + ", dialogState="
        + dialogState
        + ", version='"
        + version
        + '\''
        + ", lockedState="
        + lockedState
        + ", memberInfoMap="
        + memberInfoMap
        + ", otherUser="
        + otherUser
        + ", currentUser="
        + currentUser
        + ", configInfo="
        + configInfo
        + ", rtcInfo="
        + rtcInfo
        + ", imInfo="
        + imInfo
        + ", appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", isCaller="
        + isCaller
        + ", hasEverMulti="
        + hasEverMulti
        + ", remoteSingleToGroupCapable="
        + remoteSingleToGroupCapable
        + ", initialCallerAccId="
        + initialCallerAccId
        + ", joinedMemberAccIds="
        + joinedMemberAccIds
        + ", currentState="
        + currentState
        + '}';
  }

  /**
   * signallingRtcInfo is the only source for getRtcToken, getRtcTokenTtl and
   * getResponseForChannelInfo.
   */
  public static class RtcInfo {
    String channelName;
    long channelId;
    String requestForChannelInfo;
    V2NIMSignallingRtcInfo signallingRtcInfo;

    /**
     * Private, so it runs only as part of the outer recorder's reset.
     */
    private void reset() {
      channelName = null;
      channelId = 0;
      requestForChannelInfo = null;
      signallingRtcInfo = null;
    }

    @Override
    public String toString() {
      // requestForChannelInfo is passed through InfoFilterUtils.subInfo with 0.1, and the other
      // fields are printed as they are.
      return "RtcInfo{"
          + "channelName='"
          + channelName
          + '\''
          + ", channelId='"
          + channelId
          + '\''
          + ", requestForChannelInfo='"
          + InfoFilterUtils.subInfo(requestForChannelInfo, 0.1)
          + '\''
          + ", signallingRtcInfo="
          + signallingRtcInfo
          + '\''
          + '}';
    }

    /**
     * Copies field by field, so signallingRtcInfo ends up shared by both objects.
     */
    public void updateForNew(RtcInfo that) {
      this.channelName = that.channelName;
      this.channelId = that.channelId;
      this.requestForChannelInfo = that.requestForChannelInfo;
      this.signallingRtcInfo = that.signallingRtcInfo;
    }
  }

  /**
   * The initial values here and the values set in reset must match, or a reused recorder would
   * behave differently from a new one.
   */
  public static class ConfigInfo {
    boolean audio2Video = false;
    boolean video2Audio = false;
    boolean enableJoinRtcWhenCall = false;
    boolean enableSignalOffline = true;
    long timeout = DEFAULT_TIME_OUT;
    int initRtcMode = 1;
    boolean enableRtcFastCall = true;
    boolean enableSingleToGroupCall = false;

    private void reset() {
      audio2Video = false;
      video2Audio = false;
      enableJoinRtcWhenCall = false;
      enableSignalOffline = true;
      timeout = DEFAULT_TIME_OUT;
      initRtcMode = 1;
      enableRtcFastCall = true;
      enableSingleToGroupCall = false;
    }

    @Override
    public String toString() {
      // enableJoinRtcWhenCall is printed under the label enableAutoJoinWhenCalled, so search the
      // logs for that name.
      return "ConfigInfo{"
          + "audio2Video="
          + audio2Video
          + ", video2Audio="
          + video2Audio
          + ", enableAutoJoinWhenCalled="
          + enableJoinRtcWhenCall
          + ", enableSignalOffline="
          + enableSignalOffline
          + ", timeout="
          + timeout
          + ", initRtcMode="
          + initRtcMode
          + ", enableRtcFastCall="
          + enableRtcFastCall
          + ", enableSingleToGroupCall="
          + enableSingleToGroupCall
          + '}';
    }

    /**
     * Copies all eight fields, so a cloned recorder keeps the source's config even though reset
     * would not touch it.
     */
    public void updateForNew(ConfigInfo that) {
      this.audio2Video = that.audio2Video;
      this.video2Audio = that.video2Audio;
      this.enableJoinRtcWhenCall = that.enableJoinRtcWhenCall;
      this.enableSignalOffline = that.enableSignalOffline;
      this.timeout = that.timeout;
      this.initRtcMode = that.initRtcMode;
      this.enableRtcFastCall = that.enableRtcFastCall;
      this.enableSingleToGroupCall = that.enableSingleToGroupCall;
    }
  }

  /**
   * Only accId and rtcUid are cleared by reset. isMuteAudio and isMuteVideo survive it but are
   * still copied by updateForNew.
   */
  public static class UserInfo {
    long rtcUid = 0;
    String accId;
    boolean isMuteAudio;
    boolean isMuteVideo;

    private void reset() {
      accId = null;
      rtcUid = 0;
    }

    @Override
    public String toString() {
      return "UserInfo{"
          + "accId='"
          + accId
          + '\''
          + ", rtcUid="
          + rtcUid
          + ", isMuteAudio="
          + isMuteAudio
          + ", isMuteVideo="
          + isMuteVideo
          + '}';
    }

    public void updateForNew(UserInfo that) {
      this.rtcUid = that.rtcUid;
      this.accId = that.accId;
      this.isMuteAudio = that.isMuteAudio;
      this.isMuteVideo = that.isMuteVideo;
    }
  }

  /**
   * reset sets callType to NECallType.AUDIO, while a new IMInfo holds the int default until it is
   * reset or assigned.
   */
  public static class IMInfo {
    int callType;
    String channelId;
    String channelName;
    String extraInfo;
    String requestId;
    String globalExtraCopy = null;
    // multi-call state, cleared by reset()
    String inviteBatchId;
    String initialCallerAccId;
    String inviterAccId;
    String inviteeAccId;
    long inviteTimeoutMs;
    boolean multiCallInvite;
    V2NIMSignallingRoomInfo roomInfo;

    private void reset() {
      channelId = null;
      channelName = null;
      extraInfo = null;
      requestId = null;
      globalExtraCopy = null;
      inviteBatchId = null;
      initialCallerAccId = null;
      inviterAccId = null;
      inviteeAccId = null;
      inviteTimeoutMs = 0;
      multiCallInvite = false;
      callType = NECallType.AUDIO;
      roomInfo = null;
    }

    @Override
    public String toString() {
      return "IMInfo{"
          + "channelId='"
          + channelId
          + '\''
          + ", channelName='"
          + channelName
          + '\''
          + ", extraInfo='"
          + extraInfo
          + '\''
          + ", requestId='"
          + requestId
          + '\''
          + ", globalExtraCopy='"
          + globalExtraCopy
          + '\''
          + ", inviteBatchId='"
          + inviteBatchId
          + '\''
          + ", initialCallerAccId='"
          + initialCallerAccId
          + '\''
          + ", inviterAccId='"
          + inviterAccId
          + '\''
          + ", inviteeAccId='"
          + inviteeAccId
          + '\''
          + ", inviteTimeoutMs="
          + inviteTimeoutMs
          + ", multiCallInvite="
          + multiCallInvite
          + ", callType="
          + callType
          + ", roomInfo="
          + roomInfo
          + '}';
    }

    /**
     * Copies every field, including the roomInfo reference, which both objects then share.
     */
    public void updateForNew(IMInfo that) {
      this.channelId = that.channelId;
      this.channelName = that.channelName;
      this.extraInfo = that.extraInfo;
      this.requestId = that.requestId;
      this.globalExtraCopy = that.globalExtraCopy;
      this.inviteBatchId = that.inviteBatchId;
      this.initialCallerAccId = that.initialCallerAccId;
      this.inviterAccId = that.inviterAccId;
      this.inviteeAccId = that.inviteeAccId;
      this.inviteTimeoutMs = that.inviteTimeoutMs;
      this.multiCallInvite = that.multiCallInvite;
      this.callType = that.callType;
      this.roomInfo = that.roomInfo;
    }
  }

  /**
   * Used by ConfigInfo for both the initial timeout and its reset, giving 1000 * 30 = 30000.
   */
  private static final long DEFAULT_TIME_OUT = 1000 * 30;
}
