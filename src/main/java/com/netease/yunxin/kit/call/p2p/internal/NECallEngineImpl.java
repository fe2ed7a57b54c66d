package com.netease.yunxin.kit.call.p2p.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.R;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.common.NECountDownTimer;
import com.netease.yunxin.kit.call.common.NimSignallingWrapper;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.extra.DefaultNERecordProvider;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInviteItemResult;
import com.netease.yunxin.kit.call.p2p.model.NECallInviteResult;
import com.netease.yunxin.kit.call.p2p.model.NECallMemberChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallMemberInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallModeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.model.NEUserInfo;
import com.netease.yunxin.kit.call.p2p.model.NEVersionInfo;
import com.netease.yunxin.kit.call.p2p.param.NECallInviteParam;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.ToBeCancelledInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcEventNotify;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallEventReporter;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.NetworkUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import unnamed.CallApiResultObserver;
import unnamed.CallOutResultObserver;
import unnamed.CallResultObserver;
import unnamed.StringFormatter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import unnamed.MiscUtils;
import unnamed.ProxyCallbackHandler;
import unnamed.ThrowingDispatcher;

/**
 * Most per-call data lives in the recorder, while the engine fields hold cross-call machinery: the
 * timer, the queue of signals to resend after re-login, the parked cancel and the callEnd id set.
 * The three countdown fields are volatile, so their latest writes are visible to whichever thread
 * runs the timer callback or accept.
 */
public class NECallEngineImpl extends NECallEngine {
  /**
   * 排查日志 TAG
   */
  private static final String TAG = "NECallEngineImpl";

  /**
   * 忙线信号展示
   */
  private static final String BUSY_LINE = "601";

  /**
   * 当前版本号
   */
  public static final String CURRENT_VERSION = "4.8.5";

  /**
   * Answer message for inviteMembers when the invite manager's normalisation leaves no invitee. It
   * has package visibility, so other classes in this package can share the same text.
   */
  static final String NO_VALID_INVITEE_MESSAGE = "\u6ca1\u6709\u53ef\u9080\u8bf7\u7684\u6709\u6548\u8d26\u53f7";

  /**
   * Member cap that inviteMembers uses when the param is null or its maxMembers is zero or
   * negative. The cap covers joined members, pending invitees and the new batch together.
   */
  private static final int SINGLE_TO_GROUP_DEFAULT_MAX_MEMBERS = 10;

  /**
   * 内部状态维护器
   */
  private final P2PInfoRecorder recorder = new P2PInfoRecorder();

  /**
   * Connection-metrics event reused across calls. call and handleInviteEvent clear it and set the
   * callId, the start/end timing pairs are filled as the call progresses, and it is reported on
   * first frames or in notifyCallEnd when isValid holds.
   */
  private final CallEventReporter.CallKitCommonEvent connectRateData =
      new CallEventReporter.CallKitCommonEvent();

  /**
   * Fans engine events out to the delegates added through addCallDelegate. The same instance is
   * also handed to the RTC extension in setup and to the invite manager, so every event source
   * reaches the same delegate list.
   */
  private final NECallEngineDelegateMgr delegateMgr = new NECallEngineDelegateMgr();
  /**
   * Tracks invites to extra members, both those sent from this device and those learned from other
   * members' control messages, with their states and the pending count. Three separate
   * EngineInviteCallbacks instances bound to this engine are passed in so that it can call back
   * into the engine.
   */
  private final SingleToGroupInviteManager singleToGroupInviteManager = new SingleToGroupInviteManager(
      recorder,
      delegateMgr,
      new EngineInviteCallbacks(this),
      new EngineInviteCallbacks(this),
      new EngineInviteCallbacks(this));
  /**
   * Examines cancel, reject, accept and leave events, and the invite extensions, for multi-call
   * meaning before the one-to-one handlers see them; it shares the recorder and invite manager
   * with the engine.
   */
  private final SingleToGroupEventHandler singleToGroupEventHandler = new SingleToGroupEventHandler(
      recorder,
      singleToGroupInviteManager,
      new EngineInviteCallbacks(this));
  /**
   * Builds the member list and single-member entries used in onCallMembersChanged events and in
   * currentMembers, from the recorder plus the pending invites.
   */
  private final SingleToGroupMemberSnapshotBuilder singleToGroupMemberSnapshotBuilder = new SingleToGroupMemberSnapshotBuilder(
      recorder,
      singleToGroupInviteManager);
  /**
   * Recovers members missing from the recorder; retried on login and on each RTC user join, and
   * reset in resetState.
   */
  private final SingleToGroupMissingMemberRecoverer singleToGroupMissingMemberRecoverer = new SingleToGroupMissingMemberRecoverer(
      recorder);
  /**
   * One countdown shared by every call. startCount restarts it for a callId, while accept, a
   * remote RTC join, a multi invitee's own join and resetState cancel it.
   */
  private final NECountDownTimer timer = new NECountDownTimer();

  /**
   * Application context stored by setup. The push-config builders read string resources through
   * it, so they need setup to have run.
   */
  private Context context;
  /**
   * RTC uid from setup or preInit, passed to SignalHelper.call and SignalHelper.joinAndAccept.
   */
  private long customRtcUid;
  /**
   * callId of the countdown most recently armed by startCount; shouldRejectExpiredAccept compares
   * it with the current callId.
   */
  private volatile String activeCountdownCallId;
  /**
   * Absolute deadline of that countdown in SystemClock.elapsedRealtime milliseconds; zero until a
   * countdown is first armed.
   */
  private volatile long activeCountdownDeadlineElapsedMs;
  /**
   * Set by markCountdownAccepted when accept starts and cleared by startCount. While it equals the
   * current callId, a late timer finish is ignored and the expiry check in accept returns false.
   */
  private volatile String acceptedCountdownCallId;

  /**
   * 通话记录数据提供者
   */
  private NERecordProvider recordProvider = new DefaultNERecordProvider();

  /**
   * 待挂断信号
   */
  private final Queue<ToTerminalCall> toBeClosedChannelQueue = new LinkedList<>();

  /**
   * 待取消信号，异常保护。
   */
  private ToBeCancelledInfo toBeCancelledInfo;

  /**
   * 需要回调通话结束的 callId。
   */
  private final HashSet<String> callEndFlagSet = new HashSet<>();

  /**
   * 音视频扩展
   */
  private CallExtension rtcCallExtension;

  /**
   * RTC callbacks, each forwarded straight to a handle method. setup registers this object with
   * the RTC extension through configNotify.
   */
  private final NERtcEventNotify notify = new NERtcEventNotify() {
    @Override
    public void notifyDisconnected(int code) {
      handleDisconnected(code);
    }

    @Override
    public void notifyFirstAudioFrameDecoded(long avRtcUid) {
      handleRtcFirstAudioFrameDecoded(avRtcUid);
    }

    @Override
    public void notifyFirstVideoFrameDecoded(long avRtcUid) {
      handleFirstVideoFrameDecoded(avRtcUid);
    }

    @Override
    public void notifyJoinChannel(int res, long channelId, long elapsed) {
      handleJoinChannel(res, channelId, elapsed);
    }

    @Override
    public void notifyLeaveChannel(int result) {
      handleLeaveChannel(result);
    }

    @Override
    public void notifySdkInitFailed() {
      handleSdkInitFailed();
    }

    @Override
    public void notifyUserAudioMute(long avRtcUid, boolean enable) {
      handleUserAudioMute(avRtcUid, enable);
    }

    @Override
    public void notifyUserJoined(long avRtcUid) {
      handleUserJoined(avRtcUid);
    }

    @Override
    public void notifyUserLeave(long avRtcUid, int event) {
      handleUserLeave(avRtcUid, event);
    }

    @Override
    public void notifyUserVideoMute(long avRtcUid, boolean enable) {
      handleUserVideoMute(avRtcUid, enable);
    }
  };

  /**
   * Signalling callbacks registered in preInit. SignalHelper gets the first look at online and
   * offline events, and only the ones it does not consume reach this engine.
   */
  private final V2NIMSignallingListener signallingListener = new V2NIMSignallingListener() {
    @Override
    public void onMultiClientEvent(V2NIMSignallingEvent event) {
      CallLog.i(
          TAG,
          "otherClientEvent :" + event.getEventType().name());

      // Events from another channel are dropped. An event with null channelInfo is not filtered
      // and still reaches the switch.
      V2NIMSignallingChannelInfo channelInfo = event.getChannelInfo();
      if (channelInfo != null && !TextUtils.equals(
          recorder.imChannelId(),
          channelInfo.getChannelId())) {
        CallLog.i(
            TAG,
            "filter otherClientEvent event. Current im channelId is "
                + recorder.imChannelId()
                + ", receive im channelId is "
                + channelInfo.getChannelId());
        return;
      }

      // Another device of the same account rejected or accepted this invite, so this device ends
      // locally with codes 17 or 18 and sends no signalling. notifyCallEnd reads recorder.callId,
      // so it runs while the recorder still describes this call, before resetState.
      switch (event.getEventType()) {
        // 收到被其他端拒绝或接受，释放资源
        case V2NIM_SIGNALLING_EVENT_TYPE_REJECT:
          notifyCallEnd(
              17,
              "had be rejected by other");
          resetState();
          break;
        case V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT:
          notifyCallEnd(
              18,
              "had be accepted by other");
          resetState();
          break;

        default:
          break;
      }
    }

    /**
     * 离线通知补偿，只处理最后一次邀请，已取消的邀请会被过滤。
     */
    @Override
    public void onOfflineEvent(List<V2NIMSignallingEvent> events) {
      // When SignalHelper reports the batch as handled, the engine sees none of these events.
      if (SignalHelper.handleOffLineEvents(events)) {
        CallLog.w(TAG, "offlineObserver: this events are handled by SignalHelper");
        return;
      }

      // A null or empty batch leaves the call untouched.
      if (events == null || events.isEmpty()) {
        return;
      }

      handleOfflineEvents(events);
    }

    /**
     * 在线通话信息通知
     */
    @Override
    public void onOnlineEvent(V2NIMSignallingEvent event) {
      // An event that SignalHelper consumes skips the engine's filters and handlers.
      if (SignalHelper.handleOnlineEvent(event)) {
        CallLog.w(TAG, "onlineObserver: this event is handled by SignalHelper");
        return;
      }

      handleSignallingEvent(event);
    }

    @Override
    public void onSyncRoomInfoList(List<V2NIMSignallingRoomInfo> roomInfoList) {}
  };

  /**
   * Login callbacks registered in preInit: being kicked or logging out ends the current call, and
   * a return to the logged-in state replays the signals queued by recordToTerminalInfo.
   */
  private final V2NIMLoginListener loginListener = new V2NIMLoginListener() {
    /**
     * 当前用户被踢下线，结束通话
     */
    @Override
    public void onKickedOffline(V2NIMKickedOfflineDetail detail) {
      // Ends the current call with reason code 8 for both the signal and the notification, without
      // the state check.
      terminal(
          recorder.callId,
          8,
          8,
          "user had been kicked off.");
    }

    @Override
    public void onLoginClientChanged(
        V2NIMLoginClientChange change,
        List<V2NIMLoginClient> clients) {
      // Do nothing.
    }

    @Override
    public void onLoginFailed(V2NIMError error) {
      // Do nothing.
    }

    @Override
    public void onLoginStatus(V2NIMLoginStatus status) {
      // On re-login, missing-member recovery is retried first, then the queued terminal signals
      // are drained in the order they were queued.
      if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
        singleToGroupMissingMemberRecoverer.retryPendingIfNeeded("loginStatusLogined");
        if (!toBeClosedChannelQueue.isEmpty()) {
          while (!toBeClosedChannelQueue.isEmpty()) {
            ToTerminalCall cancelNotify = toBeClosedChannelQueue.poll();
            // Null or expired entries are dropped. isValid receives the timeout as configured now,
            // not the value in force when the entry was queued.
            if (cancelNotify == null || !cancelNotify.isValid(recorder.configInfo.timeout)) {
              CallLog.w(TAG, "handle terminal event. filter, invalid.");
              continue;
            }

            // Each entry carries the recorder snapshot taken in terminal, so the resent signal
            // targets the old channel even though the live recorder has since been reset.
            P2PInfoRecorder record = cancelNotify.infoRecorder;
            TerminalOptions options = cancelNotify.options;
            String extraInfo = cancelNotify.signalExtraInfo;
            CallLog.w(
                TAG,
                "handle terminal event. ChannelId is " + record.imChannelId()
                    + ", event is "
                    + cancelNotify);
            // The resend matches the event type recorded by the failing callback: cancel and
            // reject carry the reason code and extra again, while close and leave reuse the
            // prebuilt signal extra. Results here are ignored or only logged, so an entry is not
            // queued again.
            if (cancelNotify.eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE) {
              SignalHelper.cancel(record, options.reasonCode, options.extraInfo, null);
            } else if (cancelNotify.eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_REJECT) {
              SignalHelper.reject(record, options.reasonCode, options.extraInfo, null);
            } else if (cancelNotify.eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CLOSE) {
              SignalHelper.close(record, extraInfo, null);
            } else if (cancelNotify.eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_LEAVE) {
              SignalHelper.leave(
                  new LeaveParam(
                      record.imChannelId(),
                      record.configInfo.enableSignalOffline,
                      extraInfo),
                  result -> CallLog.i(TAG, "resend leave result is " + result));
            }
          }
        }
      } else if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT) {
        // A logout ends the current call with code 15 for both the signal and the notification.
        terminal(
            recorder.callId,
            15,
            15,
            "user had logout.");
      }
    }
  };

  /**
   * Stores the application context, copies the setup config into the recorder, registers the
   * listeners through preInit and initialises the RTC extension. context and config are mandatory;
   * a null one throws before any state changes.
   */
  @Override
  public void setup(Context context, NESetupConfig config) {
    CallEventReporter.CallKitApiEvent apiEvent = new CallEventReporter.CallKitApiEvent("setup");
    Objects.requireNonNull(context, "Context can't be null.");
    Objects.requireNonNull(config, "NESetupConfig can't be null.");

    // Only the application context is kept, so the engine does not retain whatever Activity or
    // other context the caller passed.
    this.context = context.getApplicationContext();
    String appKey = config.appKey;

    CallLog.init(context);
    // The account is read from the IM client at setup time; call and accept read it again and
    // overwrite recorder.currentUser.accId.
    String accId = NIMClient.getCurrentAccount();
    customRtcUid = config.currentUserRtcUid;
    boolean enableJoinRtcWhenCall = config.enableJoinRtcWhenCall;
    int initRtcMode = config.initRtcMode;
    recorder.appKey = appKey;
    recorder.configInfo.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
    recorder.configInfo.initRtcMode = initRtcMode;
    recorder.configInfo.enableSingleToGroupCall = config.enableSingleToGroupCall;
    recorder.currentUser.accId = accId;
    String framework = config.framework;
    String channel = config.channel;

    CallLog.iApi(
        TAG,
        new ParameterMap("setup")
            .append("context", context)
            .append("versionInfo", new NEVersionInfo())
            .append("currentUserAccId", accId)
            .toValue());

    // 上报SDK初始化埋点
    CallEventReporter.init(appKey, initRtcMode, accId, framework, channel);
    // preInit repeats the appKey, account and uid assignments and registers the signalling and
    // login listeners.
    preInit(appKey, accId, customRtcUid);

    // 设置 rtcCallExtension
    if (config.rtcCallExtension != null) {
      // An extension given in the config wins and is also published to NECallExtensionMgr;
      // otherwise the manager's current extension is used, which may be null.
      this.rtcCallExtension = config.rtcCallExtension;
      NECallExtensionMgr.getInstance().setCallExtension(config.rtcCallExtension);
    } else {
      this.rtcCallExtension = NECallExtensionMgr.getInstance().getCallExtension();
    }

    // 初始化 RTC
    if (rtcCallExtension != null) {
      // The extension gets the RTC init mode and join-at-call flag before onKitInit. With no
      // extension, only an error is logged, and later methods that call rtcCallExtension directly
      // depend on one being set.
      rtcCallExtension.setInitRtcMode(recorder.initRtcMode());
      rtcCallExtension.setJoinRtcWhenCall(recorder.isEnableJoinRtcWhenCall());
      rtcCallExtension
          .configNotify(notify)
          .configDelegateMgr(delegateMgr)
          .configBasicInfoProvider(new ProxyCallbackHandler(recorder, (byte) 5))
          .onKitInit(context, appKey, config.rtcConfig);
    } else {
      CallLog.e(TAG, "setup, rtcCallExtension can't be null.");
    }

    // Network utilities and the setup report run last, after RTC initialisation.
    NetworkUtils.init(context);
    apiEvent.paramMap(config.toReportParamMap()).toReport();
  }

  /**
   * Starts an outgoing call. It needs a logged-in account and canOperate(1) returning 0, then
   * creates a fresh callId, moves the state machine to calling, fills the recorder, prepares RTC
   * and sends the invite. The signalling result reaches onCallResult through
   * CallOutResultObserver, and the observer is answered there; the two early failures answer it at
   * once.
   */
  @Override
  public void call(
      NECallParam param,
      NEResultObserver<CommonResult<NECallInfo>> resultObserver) {
    CallLog.iApi(
        TAG,
        new ParameterMap("call")
            .append("param", param)
            .append("callBack", resultObserver)
            .toValue());
    // The account is re-read here, since this is the user the invite is sent as.
    String accId = NIMClient.getCurrentAccount();
    // Without a login, the call fails with 130000 before any state or report event changes.
    if (TextUtils.isEmpty(accId)) {
      CallLog.e(TAG, "call error: current account is not login");
      resultObserver.onResult(new CommonResult<>(
          130000,
          "current account is not login"));
      return;
    }

    // 记录当前用户使用云信 accId
    recorder.currentUser.accId = accId;
    CallEventReporter.setCurrentUserAccId(accId);
    final CallEventReporter.CallKitApiEvent callApiEvent = new CallEventReporter.CallKitApiEvent("call").params(param);

    int checkResult = recorder.canOperate(1);
    // A refused call answers with the code from canOperate and leaves the recorder untouched.
    if (checkResult != 0) {
      String msg = "call status error: status = " + recorder.currentState;
      CallLog.e(TAG, msg);
      notifyFailResult(
          resultObserver,
          checkResult,
          "status Error");
      callApiEvent.code(checkResult).msg(msg).toReport();
      return;
    }

    // 生成 callId
    final String callId = UUID.randomUUID().toString();
    // Registering the callId lets a later notifyCallEnd deliver onCallEnd for this call; ids
    // missing from the set are ended silently.
    callEndFlagSet.add(callId);

    // 初始化呼叫阶段上报数据
    connectRateData.clear();
    // Connection metrics restart for this callId, with the caller flag set.
    connectRateData.callId(callId)
        .joinRtcWhenCall(recorder.configInfo.enableJoinRtcWhenCall)
        .isCaller(true);
    callApiEvent.callId(callId);

    // The state moves to calling before the invite is sent, so a hangup issued while the invite is
    // still in flight takes the cancel branch of terminal and is parked in toBeCancelledInfo.
    recorder.currentState.callOut();
    connectRateData.rtcInitCostTimeStart();

    // The RTC extension runs its outgoing-call action and learns the callId between the two timing
    // marks, so that cost is measured as RTC init.
    if (rtcCallExtension != null) {
      rtcCallExtension.doCallOutAction();
      rtcCallExtension.setCallId(callId);
    }

    connectRateData.rtcInitCostTimeEnd();

    // The caller is recorded as the initial caller; requestId is set equal to callId for outgoing
    // invites.
    recorder.callId = callId;
    recorder.isCaller = true;
    recorder.initialCallerAccId = recorder.currentUserAccId();
    recorder.imInfo.globalExtraCopy = param.globalExtraCopy;
    recorder.imInfo.callType = param.callType;
    recorder.imInfo.requestId = callId;
    recorder.imInfo.extraInfo = param.extraInfo;

    recorder.otherUser.accId = param.accId;

    // Uses the caller-supplied RTC channel name when one is given, else a random 32-character hex
    // name (a 36-character UUID with its four dashes removed). preJoinRtc then runs before the
    // invite, so any channel request parameters it stores are already in the recorder handed to
    // SignalHelper.call.
    if (!TextUtils.isEmpty(param.rtcChannelName)) {
      recorder.rtcInfo.channelName = param.rtcChannelName;
    } else {
      recorder.rtcInfo.channelName = UUID.randomUUID().toString().replace("-", "");
    }

    // pre start Rtc;
    preJoinRtc();

    CallLog.i(
        TAG,
        new ParameterMap("call")
            .append("recorder", recorder)
            .toValue());

    // Call cost and wait timing start just before the invite is sent; onCallResult ends the call
    // cost and the remote accept ends the wait.
    connectRateData.callCostTimeStart().waitTimeStart().startTime();

    // 发送【邀请】信号
    SignalHelper.call(
        customRtcUid,
        recorder,
        getPushConfig(param.pushConfig),
        new CallOutResultObserver(this, callApiEvent, callId, resultObserver, (byte) 3));
  }

  /**
   * Returns per-invitee results in the order of inviteUsers rather than the order the callbacks
   * finished; a user with no entry in resultMap is skipped, so the list can be shorter than
   * inviteUsers.
   */
  private List<NECallInviteItemResult> buildInviteItemResults(
      List<String> inviteUsers,
      Map<String, NECallInviteItemResult> resultMap) {
    List<NECallInviteItemResult> resultList = new ArrayList<>();
    for (String inviteeId : inviteUsers) {
      NECallInviteItemResult itemResult = resultMap.get(inviteeId);
      if (itemResult != null) {
        resultList.add(itemResult);
      }
    }
    return resultList;
  }

  /**
   * Wraps item results with the current callId and IM channel id from the live recorder.
   */
  private NECallInviteResult buildInviteResult(
      String inviteBatchId,
      List<NECallInviteItemResult> results) {
    return new NECallInviteResult(
        recorder.callId,
        recorder.imChannelId(),
        inviteBatchId,
        results);
  }

  /**
   * Empty-result variant used by every early refusal in inviteMembers, so the observer still
   * receives the batch id when nothing was sent.
   */
  private NECallInviteResult buildInviteResult(String inviteBatchId) {
    return buildInviteResult(inviteBatchId, Collections.<NECallInviteItemResult>emptyList());
  }

  /**
   * Rewrites the nertcCallkit entry of a push payload in place with the multi-call fields. A null
   * payload does nothing; an exception is logged and leaves the entry as it was, since put runs
   * only after the new object is built.
   */
  public static void applySingleToGroupPushPayload(
      JSONObject pushPayloadJson,
      String inviteBatchId,
      String requestId) {
    if (pushPayloadJson == null) {
      return;
    }
    try {
      // A missing key makes opt return null, which String.valueOf turns into the text null; the
      // builder below treats that the same as an empty payload.
      String payload = String.valueOf(pushPayloadJson.opt("nertcCallkit"));
      JSONObject updatedPayload = new JSONObject(
          buildSingleToGroupCallkitPushPayload(payload, inviteBatchId, requestId));
      pushPayloadJson.put("nertcCallkit", updatedPayload);
    } catch (Exception e) {
      CallLog.e(TAG, "applySingleToGroupPushPayload failed", e);
    }
  }

  /**
   * Keeps the existing payload only when it parses as a JSON object; empty text, the literal null,
   * arrays, primitives or unparsable text start from an empty object. callType, requestId and
   * inviteBatchId then overwrite any earlier values. Example: {"accId":"a","callType":2} with
   * batch b and request r keeps accId a, replaces callType with DEFAULT_MULTI_CHANNEL_TYPE and
   * adds requestId r and inviteBatchId b.
   */
  public static String buildSingleToGroupCallkitPushPayload(
      String payload,
      String inviteBatchId,
      String requestId) {
    JsonObject object = new JsonObject();
    if (!TextUtils.isEmpty(payload) && !"null".equals(payload)) {
      try {
        JsonElement bean = JsonParser.parseString(payload);
        if (bean instanceof JsonObject) {
          object = (JsonObject) bean;
        }
      } catch (Exception e) {
        object = new JsonObject();
      }
    }
    object.add("callType", new JsonPrimitive(SingleToGroupSignalCodec.DEFAULT_MULTI_CHANNEL_TYPE));
    object.addProperty("requestId", requestId);
    object.addProperty("inviteBatchId", inviteBatchId);
    return object.toString();
  }

  /**
   * Sends a cancel for one extra-member invite whose timeout ran out, reached through
   * relayCancelInviteOnTimeout. Only invites sent from this device have local params in the
   * manager, so invites learned from another member's control message are logged and skipped. A
   * null context or empty requestId does nothing, and the cancel result is only logged.
   */
  private void cancelSingleToGroupInviteOnTimeout(NECallInviteRequestContext context) {
    if (context == null || TextUtils.isEmpty(context.requestId)) {
      return;
    }
    if (singleToGroupInviteManager.localInviteParams(context.requestId) == null) {
      CallLog.i(
          TAG,
          new ParameterMap("skipCancelSingleToGroupInviteOnTimeoutWithoutLocalInvite")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("inviteBatchId", context.inviteBatchId)
              .append("requestId", context.requestId)
              .append("inviter", context.inviterUserID)
              .append("currentUser", recorder.currentUserAccId())
              .append("invitee", context.inviteeUserID)
              .append("remoteControl", context.remoteControl)
              .toValue());
      return;
    }
    // The cancel addresses the live channel and the invitee's requestId, and its extension comes
    // from SingleToGroupSignalCodec with the timeout context.
    V2NIMSignallingCancelInviteParams cancelParams = new V2NIMSignallingCancelInviteParams.Builder(
        recorder.imChannelId(),
        context.inviteeUserID,
        context.requestId)
            .offlineEnabled(recorder.configInfo.enableSignalOffline)
            .serverExtension(SingleToGroupSignalCodec.buildTimeoutCancelExtra(recorder, context, CURRENT_VERSION))
            .build();
    CallLog.i(
        TAG,
        new ParameterMap("cancelSingleToGroupInviteOnTimeout")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("inviteBatchId", context.inviteBatchId)
            .append("requestId", context.requestId)
            .append("invitee", context.inviteeUserID)
            .toValue());
    SignalHelper.cancel(cancelParams, result -> CallLog.i(
        TAG,
        new ParameterMap("cancelSingleToGroupInviteOnTimeoutResult")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("inviteBatchId", context.inviteBatchId)
            .append("requestId", context.requestId)
            .append("invitee", context.inviteeUserID)
            .append("result", result)
            .toValue()));
  }

  /**
   * Ends a multi call that has shrunk to this user alone with no invite still pending. It applies
   * only once the call has been multi and the state is 3, the connected state that inviteMembers
   * requires.
   */
  private void closeSingleToGroupCallIfOnlySelfWithoutPending(String reason) {
    if (!recorder.hasEverMulti
        || recorder.currentState.getStatus() != 3) {
      return;
    }
    // Example: 0 pending and 1 joined ends the call; 1 pending with 1 joined, or 0 pending with 2
    // joined, keeps it.
    int pendingCount = singleToGroupInviteManager.pendingInviteeCount();
    int joinedCount = recorder.joinedMemberAccIdsSnapshot().size();
    if (pendingCount > 0 || joinedCount > 1) {
      return;
    }
    CallLog.i(
        TAG,
        new ParameterMap("closeSingleToGroupCallIfOnlySelfWithoutPending")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("source", reason)
            .append("joinedCount", joinedCount)
            .toValue());
    // Uses signal reason 0 and notify reason 15, with no state check.
    terminal(recorder.callId, 0, 15, "single-to-group pending invite closed.");
  }

  /**
   * Uses the configured timeout, because startCount treats 0 as no per-invite override.
   */
  private void startCount(String callId) {
    startCount(callId, 0L);
  }

  /**
   * Arms the shared countdown for callId; a positive inviteTimeoutMs overrides
   * recorder.configInfo.timeout. The deadline is elapsedRealtime plus the timeout, e.g. now 100000
   * and timeout 30000 give 130000, which accept checks later. Clearing acceptedCountdownCallId
   * stops an earlier accept from suppressing this call's timeout.
   */
  private void startCount(String callId, long inviteTimeoutMs) {
    long timeout;
    if (inviteTimeoutMs > 0L) {
      timeout = inviteTimeoutMs;
    } else {
      timeout = recorder.configInfo.timeout;
    }
    // The fields are written before timer.start, so an accept arriving right after sees the new
    // callId and deadline.
    activeCountdownCallId = callId;
    activeCountdownDeadlineElapsedMs = SystemClock.elapsedRealtime() + timeout;
    acceptedCountdownCallId = null;
    // timer.start receives callId for the tick callbacks; onFinish compares the captured callId
    // with the recorder instead.
    timer.start(callId, timeout, new NECountDownTimer.TimerNotify() {
      @Override
      public void onTick(String tickCallId, long time) {
        // 已经是非 CALL/INVITE 状态，停止计时器
        if (recorder.currentState.getStatus() != 1
            && recorder.currentState.getStatus() != 2) {
          // A tick in any state other than 1 or 2 stops the timer, so the countdown does not
          // outlive the ringing phase.
          timer.cancel();

          CallLog.i(TAG, "countdown cancel tick!");
        }
      }

      @Override
      public void onFinish() {
        CallLog.i(TAG, "countdown finish!");

        // A finish from a countdown armed for an earlier call is ignored once a different callId
        // occupies the recorder.
        if (!Objects.equals(callId, recorder.callId)) {
          CallLog.i(
              TAG,
              MiscUtils.newParameterMap("countdownFinishIgnored", "reason", "staleCall")
                  .append("timerCallId", callId)
                  .append("currentCallId", recorder.callId)
                  .toValue());
          return;
        }

        // An accept that started for this callId wins over the timeout, even while its signalling
        // is still in flight.
        if (shouldIgnoreCountdownFinish(
            callId,
            recorder.callId,
            Objects.equals(acceptedCountdownCallId, callId))) {
          CallLog.i(
              TAG,
              MiscUtils.newParameterMap("countdownFinishIgnored", "reason", "accepted")
                  .append("callId", callId)
                  .toValue());
          return;
        }

        // Only ringing calls, states 1 and 2, time out; a call that got connected or reset is left
        // alone.
        if (recorder.currentState.getStatus() != 1
            && recorder.currentState.getStatus() != 2) {
          return;
        }

        // 主叫方记录未响应的通话
        if (recorder.isCaller && !TextUtils.isEmpty(recorder.otherUser.accId)) {
          // Record type 4 is written for the caller's unanswered call before terminal resets the
          // recorder it reads.
          notifyRecord(
              new NERecord(
                  recorder.otherUser.accId,
                  recorder.callType(),
                  4,
                  recorder.imChannelId()));
        }
        // terminal runs with both codes 2 and without the state check, which cancels from state 1
        // or rejects from state 2.
        terminal(
            recorder.callId,
            2,
            2,
            "local time out.");
      }
    });
    CallLog.i(
        TAG,
        MiscUtils.newParameterMap("countdownStart", "callId", callId)
            .append("timeout", timeout)
            .append("inviteTimeoutMs", inviteTimeoutMs)
            .toValue());
  }

  /**
   * Builds a change event with the full current member snapshot plus the changed member.
   * changeType values passed in this class are 0 for joins, 1 for leaves, 2 for invite-state
   * updates and 3 for media updates.
   */
  private void notifyMembersChanged(
      NECallMemberInfo changedMember,
      int changeType) {
    NECallMemberChangeInfo info = new NECallMemberChangeInfo(
        recorder.callId,
        recorder.imChannelId(),
        singleToGroupMemberSnapshotBuilder.buildSnapshot(),
        changedMember,
        changeType);
    CallLog.i(
        TAG,
        new ParameterMap("notifySingleToGroupMembersChanged")
            .append("callId", info.callId)
            .append("channelId", info.channelId)
            .append("changeType", info.changeType)
            .append("changedMember", GsonUtils.toJson(info.changedMember))
            .append("members", GsonUtils.toJson(info.members))
            .toValue());
    // The event goes to delegates synchronously, after the log line.
    delegateMgr.onCallMembersChanged(info);
  }

  /**
   * Public static so outside classes share the change type that the mute and first-video paths
   * here pass to notifyMembersChanged.
   */
  public static int singleToGroupMediaChangeType() {
    return 3;
  }

  /**
   * Answers the current incoming invite. It checks the state through errorCode(5), refuses an
   * invite whose deadline has passed, marks the countdown accepted, runs the RTC accept action,
   * then either joins and accepts in one step or only accepts. The signalling result returns
   * through CallApiResultObserver to an accept result handler, and each of them ends in
   * doActionAfterAccept.
   */
  @Override
  public void accept(NEResultObserver<CommonResult<NECallInfo>> resultObserver) {
    String accId = NIMClient.getCurrentAccount();
    CallLog.iApi(
        TAG,
        MiscUtils.newParameterMap("accept", "currentAccId", accId)
            .append("recorder", recorder)
            .toValue());
    // The current account is refreshed before any check, so it is set even when accept is refused.
    recorder.currentUser.accId = accId;

    CallEventReporter.CallKitApiEvent callApiEvent = new CallEventReporter.CallKitApiEvent("accept");
    callApiEvent.callId(recorder.callId);
    // 判断当前状态是否可以做 accept 操作
    int code = recorder.currentState.errorCode(5);
    // A refused accept answers with the errorCode value and reports it, and leaves the call
    // ringing.
    if (code != 0) {
      String msg = "accept status error, status = " + recorder.currentState.getStatus();
      CallLog.e(TAG, "accept status error, status = " + recorder.currentState.getStatus());
      notifyFailResult(resultObserver, code, "accept status error, code is  = " + code);
      callApiEvent.code(code).msg(msg).toReport();
      return;
    }

    // This check has to run before markCountdownAccepted, since the expiry test returns false once
    // acceptedCountdownCallId equals the callId.
    if (shouldRejectExpiredAccept(resultObserver, callApiEvent)) {
      return;
    }
    // Stops the timer and marks the call, so a countdown finishing during the signalling round
    // trip cannot end it.
    markCountdownAccepted(recorder.callId);

    // Wait timing ends and accept and first-frame timing start here, for the callee side.
    connectRateData.callId(recorder.callId)
        .isCaller(false)
        .acceptTimeStart()
        .firstVideoFrameTimeStart()
        .firstAudioFrameTimeStart()
        .isAccepted(true)
        .waitTimeEnd();

    // Only init mode 3 does RTC init timing and preJoinRtc during accept; handleInviteEvent runs
    // preJoinRtc on arrival for modes 1 and 2.
    if (recorder.configInfo.initRtcMode == 3) {
      connectRateData.rtcInitCostTimeStart();
    }
    rtcCallExtension.doAcceptCallAction();
    if (recorder.configInfo.initRtcMode == 3) {
      connectRateData.rtcInitCostTimeEnd();
    }

    // pre join Rtc;
    if (recorder.configInfo.initRtcMode == 3) {
      preJoinRtc();
    }

    // With no roomInfo in the recorder the combined join-and-accept request is used; with a room
    // already stored, only accept is sent. The two paths use different observer variants.
    if (recorder.imInfo.roomInfo == null) {
      SignalHelper.joinAndAccept(
          customRtcUid,
          recorder,
          new CallApiResultObserver(
              this,
              callApiEvent,
              resultObserver,
              (byte) 0));
    } else {
      SignalHelper.accept(
          recorder,
          new CallApiResultObserver(
              this,
              callApiEvent,
              resultObserver,
              (byte) 1));
    }
  }

  /**
   * 接听结果处理
   */
  private void doActionAfterAccept(
      CallEventReporter.CallKitApiEvent callApiEvent,
      int code,
      String message,
      V2NIMSignallingRoomInfo roomInfo,
      V2NIMSignallingRtcInfo rtcInfo,
      NEResultObserver<CommonResult<NECallInfo>> resultObserver) {
    // Shared tail of every accept path. It stores the returned room and RTC info, treats 200 and
    // 118302 as success, rechecks that the call is still invited, then answers the observer and
    // joins RTC; any failure terminates with notify reason 21.
    CallLog.i(TAG, new ParameterMap("acceptResult").append("code", code).toValue());

    // The local action for accept (3) is reported with the raw code before any decision.
    NECallLocalActionMgr.getInstance().onLocalAction(
        3,
        code,
        null);
    // The recorder takes whatever room and RTC info came back, even null, before the code is
    // inspected.
    recorder.imInfo.roomInfo = roomInfo;
    recorder.rtcInfo.signallingRtcInfo = rtcInfo;
    connectRateData.acceptTimeEnd();
    // 118302 with an observer answers at once with the current call info and does not join RTC
    // again; with a null observer it continues through the normal success checks below.
    if (code == 200 || code == 118302) {
      if (code == 118302 && resultObserver != null) {
        CallLog.i(TAG, "accept success again.");
        notifySuccessResult(resultObserver, TypeConvertor.toNECallInfo(recorder));
        callApiEvent.code(code).msg("accept success again.").toReport();
        return;
      }

      // The state can change during the round trip, for example through a timeout or a remote
      // cancel; if it is no longer 2, the result is refused with 150001 and nothing is joined.
      if (recorder.currentState.getStatus() != 2) {
        notifyFailResult(
            resultObserver,
            150001,
            "accept: current state is not STATE_INVITED.");
        callApiEvent
            .code(150001)
            .msg("accept: current state is not STATE_INVITED.")
            .toReport();
        return;
      }

      // Success needs roomInfo with channel info and a non-null rtcInfo; otherwise the call is
      // torn down with notify 21 and the observer gets 140002.
      if (roomInfo != null && roomInfo.getChannelInfo() != null && rtcInfo != null) {
        CallLog.i(TAG, "accept success");
        // Re-adding the callId for an extra-member invite makes sure a later terminal still
        // delivers onCallEnd for this call, whatever happened to the set earlier.
        if (recorder.imInfo.multiCallInvite) {
          callEndFlagSet.add(recorder.callId);
          CallLog.i(
              TAG,
              new ParameterMap("markSingleToGroupAcceptedForCallEnd")
                  .append("callId", recorder.callId)
                  .append("channelId", recorder.imChannelId())
                  .append("requestId", recorder.imInfo.requestId)
                  .append("inviteBatchId", recorder.imInfo.inviteBatchId)
                  .toValue());
        }
        // 更新用户的 rtcId
        List<V2NIMSignallingMember> members = roomInfo.getMembers();
        // Member rtcUids from the room let joinRtc and later RTC callbacks map uids to accounts.
        recorder.batchUpdateRtcUid(members);
        // Joining a call that is already multi implies the remote side supports multi calls, which
        // unlocks inviteMembers for this user.
        if (recorder.hasEverMulti) {
          recorder.remoteSingleToGroupCapable = true;
        }

        NECallInfo info = TypeConvertor.toNECallInfo(recorder);
        // The observer hears success before joinRtc, so it can see success even if joinRtc then
        // fails and terminates the call.
        notifySuccessResult(resultObserver, info);

        // 加入 rtc
        joinRtc();
        callApiEvent.msg(info).toReport();
      } else {
        CallLog.e(TAG, new ParameterMap("acceptResultInvalid")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("requestId", recorder.imInfo.requestId)
            .append("inviteBatchId", recorder.imInfo.inviteBatchId)
            .append("roomInfo", roomInfo)
            .append("rtcInfo", rtcInfo)
            .toValue());

        // 挂断
        terminal(
            recorder.callId,
            0,
            21,
            "accept failed with invalid signalling result, roomInfo or rtcInfo is null.");
        notifyFailResult(
            resultObserver,
            140002,
            "accept failed with invalid signalling result, roomInfo or rtcInfo is null.");
        callApiEvent
            .code(140002)
            .msg("accept failed with invalid signalling result, roomInfo or rtcInfo is null.")
            .toReport();
      }

    } else {
      // Other codes tear the call down with notify 21 and pass the code, plus the message or a
      // fallback, to the observer.
      String msg = SignalHelper.resultMessageOrFallback(code, message, "accept failed: code:" + code);
      terminal(
          recorder.callId,
          0,
          21,
          msg);
      notifyFailResult(resultObserver, code, msg);
      callApiEvent.code(code).msg(msg).toReport();
    }
  }

  /**
   * Ends the current call on request. checkType 2 makes terminal refuse with 130009 when the given
   * channel id differs from the recorder's. enableStateCheck also refuses when canOperate(2)
   * fails. terminalNotifyType 2 leaves onCallEnd to the signalling result callbacks, so it follows
   * a 200 reply rather than the local teardown.
   */
  @Override
  public void hangup(
      NEHangupParam param,
      NEResultObserver<CommonResult<Void>> resultObserver) {
    CallLog.iApi(
        TAG,
        new ParameterMap("hangup")
            .append("param", param)
            .append("recorder", recorder)
            .toValue());
    CallEventReporter.CallKitApiEvent callApiEvent = new CallEventReporter.CallKitApiEvent("hangup");
    callApiEvent.callId(recorder.callId).params(param);

    // An empty channel id means the current channel, so the id check always passes for it.
    String channelId = param.channelId;
    if (TextUtils.isEmpty(channelId)) {
      channelId = recorder.imChannelId();
    }

    // extraCode is read by field name through ReflectUtils; a null result falls back to reason 0.
    Integer reasonCode = ReflectUtils.getFiledFromInstance(param, "extraCode", Integer.class);
    TerminalOptions options = new TerminalOptions.Builder()
        .checkId(channelId)
        .checkType(2)
        .reasonCode(reasonCode == null ? 0 : reasonCode)
        .extraInfo(param.extraString)
        .enableStateCheck(true)
        .needRecord(true)
        .terminalNotifyType(2)
        .build();
    // The observer is wrapped so the outcome arrives in onHangupResult through
    // dispatchHangupResult.
    terminal(
        options,
        new CallApiResultObserver(this, resultObserver, callApiEvent));
  }

  /**
   * terminal answers right after issuing the signal, with success or with the code of a failed
   * check; this converts the result, relays it, reports local action 5 and finishes the report
   * event.
   */
  private void onHangupResult(
      NEResultObserver<CommonResult<Void>> resultObserver,
      CallEventReporter.CallKitApiEvent callApiEvent,
      CommonResult result) {
    CommonResult callResult = result.toCallResult();
    notifyResult(resultObserver, callResult);
    NECallLocalActionMgr.getInstance().onLocalAction(5, result.code, result);
    callApiEvent.code(callResult.code).toReport();
  }

  /**
   * Invites extra users into a connected call. Early refusals each answer with an empty
   * NECallInviteResult: feature off, state not connected, peer not capable and call never multi,
   * missing channel ids, no valid invitee, or too many members. Otherwise one invite per user is
   * sent, and the observer is answered once, by whichever per-invite callback finishes last.
   */
  @Override
  public void inviteMembers(
      NECallInviteParam param,
      NEResultObserver<CommonResult<NECallInviteResult>> resultObserver) {
    CallLog.iApi(
        TAG,
        new ParameterMap("inviteMembers")
            .append("param", param)
            .append("recorder", recorder)
            .toValue());
    CallEventReporter.CallKitApiEvent callApiEvent = new CallEventReporter.CallKitApiEvent("inviteMembers");
    callApiEvent.callId(recorder.callId).params(param);

    // The batch id is created first, so even early refusals carry a batch id in their result.
    String inviteBatchId = UUID.randomUUID().toString();
    // A null param or a non-positive maxMembers falls back to SINGLE_TO_GROUP_DEFAULT_MAX_MEMBERS.
    int maxMembers = param == null || param.maxMembers <= 0
        ? SINGLE_TO_GROUP_DEFAULT_MAX_MEMBERS
        : param.maxMembers;
    // Feature switch from setup; when off, the answer is 140009 with a fixed message and the
    // refusal is logged.
    if (!recorder.configInfo.enableSingleToGroupCall) {
      NECallInviteResult disabledResult = buildInviteResult(inviteBatchId);
      String disabledMessage = "\u60a8\u5f53\u524d\u5ba2\u6237\u7aef\u4e0d\u652f\u6301\u591a\u4eba\u901a\u8bdd";
      notifyResult(
          resultObserver,
          new CommonResult<>(
              140009,
              disabledMessage,
              null,
              disabledResult));
      callApiEvent.code(140009).msg(disabledMessage).toReport();
      CallLog.i(
          TAG,
          new ParameterMap("inviteMembersDisabled")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("enableSingleToGroupCall", recorder.configInfo.enableSingleToGroupCall)
              .toValue());
      return;
    }
    // Inviting is allowed only in state 3; ringing or idle calls get 150001.
    if (recorder.currentState.getStatus() != 3) {
      NECallInviteResult disabledResult = buildInviteResult(inviteBatchId);
      notifyResult(
          resultObserver,
          new CommonResult<>(
              150001,
              "inviteMembers only allowed after call connected.",
              null,
              disabledResult));
      callApiEvent
          .code(150001)
          .msg("inviteMembers only allowed after call connected.")
          .toReport();
      return;
    }
    // A call that has already become multi may invite again even when the peer capability flag is
    // false.
    if (!recorder.hasEverMulti && !recorder.remoteSingleToGroupCapable) {
      NECallInviteResult disabledResult = buildInviteResult(inviteBatchId);
      notifyResult(
          resultObserver,
          new CommonResult<>(
              140009,
              "inviteMembers failed, remote user does not support single-to-group.",
              null,
              disabledResult));
      callApiEvent
          .code(140009)
          .msg("inviteMembers failed, remote user does not support single-to-group.")
          .toReport();
      CallLog.i(
          TAG,
          new ParameterMap("inviteMembersCapabilityBlocked")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("remoteAccId", recorder.otherUser.accId)
              .append("remoteSingleToGroupCapable", recorder.remoteSingleToGroupCapable)
              .toValue());
      return;
    }
    // The invite is sent on the IM channel and names the RTC channel in its extension, so both ids
    // must be present.
    if (TextUtils.isEmpty(recorder.imChannelId()) || TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
      NECallInviteResult invalidResult = buildInviteResult(inviteBatchId);
      notifyResult(
          resultObserver,
          new CommonResult<>(
              140009,
              "inviteMembers failed with empty channel info.",
              null,
              invalidResult));
      callApiEvent
          .code(140009)
          .msg("inviteMembers failed with empty channel info.")
          .toReport();
      return;
    }

    // The invite manager normalises the list; a null param passes null.
    List<String> inviteUsers = singleToGroupInviteManager.normalizeInviteUsers(
        param == null ? null : param.userIDs);
    if (inviteUsers.isEmpty()) {
      NECallInviteResult emptyResult = buildInviteResult(inviteBatchId);
      String emptyMessage = NO_VALID_INVITEE_MESSAGE;
      notifyResult(
          resultObserver,
          new CommonResult<>(
              140009,
              emptyMessage,
              null,
              emptyResult));
      callApiEvent
          .code(140009)
          .msg(emptyMessage)
          .toReport();
      return;
    }
    // Joined members count as at least 2, the two original parties, even if fewer are recorded.
    // Example: maxMembers 10, 3 joined and 2 pending leave 5 slots, so a batch of 6 is refused
    // whole while a batch of 5 is sent.
    int joinedCount = Math.max(recorder.joinedMemberAccIdsSnapshot().size(), 2);
    int remainingCount = maxMembers - joinedCount - singleToGroupInviteManager.pendingInviteeCount();
    if (remainingCount < inviteUsers.size()) {
      NECallInviteResult tooManyResult = buildInviteResult(inviteBatchId);
      String tooManyMessage = "inviteMembers exceeds remaining member count.";
      notifyResult(
          resultObserver,
          new CommonResult<>(
              140009,
              tooManyMessage,
              null,
              tooManyResult));
      callApiEvent
          .code(140009)
          .msg(tooManyMessage)
          .toReport();
      return;
    }

    CallLog.i(
        TAG,
        new ParameterMap("inviteMembers")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("channelName", recorder.rtcInfo.channelName)
            .append("inviteBatchId", inviteBatchId)
            .append("inviteUsers", inviteUsers)
            .append("currentMemberCount", joinedCount)
            .append("remainingCount", remainingCount)
            .append("maxMembers", maxMembers)
            .toValue());

    // Per-invite callbacks may finish in any order, so the counters are atomic and the results go
    // into a synchronized map; only the callback that brings remaining to zero builds the answer.
    final AtomicInteger remaining = new AtomicInteger(inviteUsers.size());
    final AtomicInteger successCount = new AtomicInteger(0);
    final AtomicInteger failCount = new AtomicInteger(0);
    final AtomicReference<SingleToGroupInviteSendResult> lastFailResult = new AtomicReference<>();
    final Map<String, NECallInviteItemResult> batchInviteResults = Collections
        .synchronizedMap(new HashMap<>());
    // Opens a manager-side batch that stays open until the last callback closes it with
    // endInviteStateBatch.
    singleToGroupInviteManager.beginInviteStateBatch(inviteBatchId);
    for (String inviteeUserId : inviteUsers) {
      sendSingleToGroupInvite(
          inviteeUserId,
          inviteBatchId,
          maxMembers,
          param != null ? param.attachment : null,
          param != null ? param.globalExtra : null,
          param != null ? param.pushConfig : null,
          inviteResult -> {
            // A null wrapper or null result counts as a failure and becomes the remembered last
            // failure.
            if (inviteResult != null && inviteResult.result != null && inviteResult.result.isSuccessful()) {
              successCount.incrementAndGet();
            } else {
              failCount.incrementAndGet();
              lastFailResult.set(inviteResult);
            }
            batchInviteResults.put(inviteeUserId, toInviteItemResult(inviteeUserId, inviteResult));
            // Callbacks that are not the last only record their item and return.
            if (remaining.decrementAndGet() != 0) {
              return;
            }

            // Any success yields code 0; partial versus full success only changes the message.
            // With no success, the last failure's code and message are used, or 140009 with the
            // generic failure text when none was kept. Example: 3 invites with 1 failure give code
            // 0 and the partial-success message.
            boolean anySuccess = successCount.get() > 0;
            boolean partialSuccess = successCount.get() > 0 && failCount.get() > 0;
            int resultCode = anySuccess
                ? 0
                : lastFailResult.get() == null
                    ? 140009
                    : lastFailResult.get().code();
            String resultMessage = partialSuccess
                ? "部分邀请已发送"
                : anySuccess
                    ? "邀请已发送"
                    : lastFailResult.get() == null
                        ? "邀请发送失败"
                        : lastFailResult.get().message();
            List<NECallInviteItemResult> itemResults = buildInviteItemResults(inviteUsers, batchInviteResults);
            NECallInviteResult result = buildInviteResult(inviteBatchId, itemResults);
            // The manager batch is closed before the observer is answered, so the observer sees
            // final invite states.
            singleToGroupInviteManager.endInviteStateBatch(inviteBatchId);
            notifyResult(
                resultObserver,
                new CommonResult<>(resultCode, resultMessage, null, result));
            // The report uses code 0 on any success and the batch result as its message.
            callApiEvent.code(anySuccess ? 0 : resultCode).msg(result).toReport();
          });
    }
  }

  /**
   * Sends one invite on the existing signalling channel with a fresh requestId, the configured
   * timeout and a server extension from SingleToGroupSignalCodec. The request context is
   * registered with the invite manager before the send starts. The result is normalised, passed to
   * markInviteSendResult and then forwarded to observer even when the manager reports it as stale.
   */
  private void sendSingleToGroupInvite(
      String invitedUserId,
      String inviteBatchId,
      int maxMembers,
      String attachment,
      String globalExtra,
      NECallPushConfig pushConfig,
      NEResultObserver<SingleToGroupInviteSendResult> observer) {
    String requestId = UUID.randomUUID().toString();
    String inviterId = recorder.currentUserAccId();
    // The invite timeout is the engine's configured timeout at send time, stored both in the
    // extension and in the context.
    long inviteTimeoutMs = recorder.configInfo.timeout;
    String serverExtension = SingleToGroupSignalCodec.buildInviteExtra(
        recorder,
        invitedUserId,
        inviteBatchId,
        maxMembers,
        inviteTimeoutMs,
        attachment,
        globalExtra,
        CURRENT_VERSION);
    // The offline flag follows setCallConfig, so an offline invitee may get the invite later when
    // enabled.
    V2NIMSignallingConfig signallingConfig = new V2NIMSignallingConfig();
    signallingConfig.setOfflineEnabled(recorder.configInfo.enableSignalOffline);
    V2NIMSignallingInviteParams inviteParams = new V2NIMSignallingInviteParams.Builder(
        recorder.imChannelId(),
        invitedUserId,
        requestId)
            .signallingConfig(signallingConfig)
            .pushConfig(getSingleToGroupPushConfig(pushConfig, inviteBatchId, requestId))
            .serverExtension(serverExtension)
            .build();
    // The context starts in state 0 and records the inviter, invitee and send time; the manager
    // updates its state as results and replies arrive.
    NECallInviteRequestContext context = new NECallInviteRequestContext(
        inviteBatchId,
        requestId,
        inviterId,
        invitedUserId,
        System.currentTimeMillis(),
        0);
    context.inviteTimeoutMs = inviteTimeoutMs;
    singleToGroupInviteManager.addLocalInvite(context, inviteParams);
    CallLog.i(
        TAG,
        new ParameterMap("sendSingleToGroupInvite")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("channelName", recorder.rtcInfo.channelName)
            .append("inviteBatchId", inviteBatchId)
            .append("requestId", requestId)
            .append("invitee", invitedUserId)
            .append("inviteTimeoutMs", inviteTimeoutMs)
            .toValue());
    SignalHelper.invite(inviteParams, result -> {
      // A null result stays null and is treated below as failure 140009 with the text invite
      // failed.
      CommonResult<Void> normalizedResult = normalizeSingleToGroupInviteResult(result);
      boolean success = normalizedResult != null && normalizedResult.isSuccessful();
      // false means the manager no longer accepts this result for the context, for example after
      // it moved to another state; the result is then only logged as stale.
      boolean accepted = singleToGroupInviteManager.markInviteSendResult(
          context,
          success,
          normalizedResult == null ? 140009 : normalizedResult.code,
          normalizedResult == null ? "invite failed" : normalizedResult.msg);
      if (!accepted) {
        CallLog.i(
            TAG,
            new ParameterMap("sendSingleToGroupInviteResultStale")
                .append("callId", recorder.callId)
                .append("inviteBatchId", inviteBatchId)
                .append("requestId", requestId)
                .append("invitee", invitedUserId)
                .append("state", context.state)
                .append("result", result)
                .append("normalizedResult", normalizedResult)
                .toValue());
      }
      CallLog.i(
          TAG,
          new ParameterMap("sendSingleToGroupInviteResult")
              .append("callId", recorder.callId)
              .append("inviteBatchId", inviteBatchId)
              .append("requestId", requestId)
              .append("invitee", invitedUserId)
              .append("result", result)
              .append("normalizedResult", normalizedResult)
              .toValue());
      // The batch observer gets every result, stale or not, so the batch counter in inviteMembers
      // always reaches zero.
      if (observer != null) {
        observer.onResult(new SingleToGroupInviteSendResult(requestId, normalizedResult));
      }
    });
  }

  /**
   * Null stays null; otherwise SignalHelper.toSignallingResult rebuilds the result from code, msg
   * and data with a fixed context label.
   */
  public static CommonResult<Void> normalizeSingleToGroupInviteResult(
      CommonResult<Void> result) {
    if (result == null) {
      return null;
    }
    return SignalHelper.toSignallingResult(
        result.code,
        result.msg,
        "signal invite.",
        result.data);
  }

  /**
   * Example: 118308 with multiCallInvite true becomes 200, while with false it stays 118308; a
   * null recorder or any other code is returned unchanged.
   */
  public static int normalizeAcceptResultCode(
      P2PInfoRecorder recorder,
      int code) {
    if (recorder == null
        || !recorder.imInfo.multiCallInvite
        || (code != 118308
            && code != 118309)) {
      return code;
    }
    // 单人转多人邀请中，这两类返回码按接听成功处理。
    return 200;
  }

  /**
   * Sends a multi-call control message on channelId; a null info or empty channel sends nothing,
   * and the result is only logged.
   */
  private void sendSingleToGroupControl(String channelId, SingleToGroupControlInfo controlInfo) {
    if (controlInfo == null || TextUtils.isEmpty(channelId)) {
      return;
    }
    SignalHelper.control(
        new ControlParam(channelId, null, controlInfo.toJson()),
        result -> CallLog.i(
            TAG,
            new ParameterMap("sendSingleToGroupControlResult")
                .append("callId", recorder.callId)
                .append("channelId", channelId)
                .append("controlType", controlInfo.controlType)
                .append("requestId", controlInfo.requestId)
                .append("invitee", controlInfo.inviteeAccId)
                .append("result", result)
                .toValue()));
  }

  /**
   * Uses the live recorder's channel; paths that work on a snapshot call the two-argument form
   * with the snapshot's channel instead.
   */
  private void sendSingleToGroupControl(SingleToGroupControlInfo controlInfo) {
    sendSingleToGroupControl(recorder.imChannelId(), controlInfo);
  }

  /**
   * Reached through relayInviteSent after an invite goes out. The first time the call turns multi,
   * delegates get a mode change from 0 to 1 sized by the current snapshot; later invites skip
   * that. A waiting control message then tells the other members about the pending invite.
   */
  private void handleSingleToGroupInviteSent(NECallInviteRequestContext context) {
    boolean firstMulti = !recorder.hasEverMulti;
    recorder.hasEverMulti = true;
    if (firstMulti) {
      delegateMgr.onCallModeChanged(new NECallModeChangeInfo(
          0,
          1,
          singleToGroupMemberSnapshotBuilder.buildSnapshot().size(),
          true));
    }
    CallLog.i(
        TAG,
        new ParameterMap("enterSingleToGroupAfterInviteSent")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("requestId", context == null ? null : context.requestId)
            .append("invitee", context == null ? null : context.inviteeUserID)
            .toValue());
    // The waiting message is built from the live recorder and the context; a null context is
    // passed on to SingleToGroupControlInfo.waiting.
    sendSingleToGroupControl(SingleToGroupControlInfo.waiting(recorder, context));
  }

  /**
   * Returns true when the event's extension parses as a multi-call control message, so the caller
   * stops handling it; that includes messages for other calls and unknown control types.
   * invite_waiting adds or updates a remote pending invite and may switch the call into multi
   * mode; invite_closed marks it closed and may end the call if this user is left alone.
   */
  private boolean handleSingleToGroupControlEvent(V2NIMSignallingEvent event) {
    SingleToGroupControlInfo controlInfo = SingleToGroupControlInfo.fromJson(event.getServerExtension());
    if (controlInfo == null || !controlInfo.isSingleToGroupControl()) {
      return false;
    }
    // A control message without a callId is applied to the current call; one naming another callId
    // is swallowed.
    if (!TextUtils.isEmpty(controlInfo.callId)
        && !TextUtils.equals(controlInfo.callId, recorder.callId)) {
      CallLog.i(
          TAG,
          new ParameterMap("ignoreSingleToGroupControlForOtherCall")
              .append("callId", recorder.callId)
              .append("controlCallId", controlInfo.callId)
              .append("requestId", controlInfo.requestId)
              .toValue());
      return true;
    }
    if ("invite_waiting".equals(controlInfo.controlType)) {
      // A null context from the manager means nothing changed, so no event is sent.
      NECallInviteRequestContext context = singleToGroupInviteManager.createOrUpdateRemoteWaiting(controlInfo);
      if (context != null) {
        boolean firstMulti = !recorder.hasEverMulti;
        recorder.hasEverMulti = true;
        if (firstMulti) {
          delegateMgr.onCallModeChanged(new NECallModeChangeInfo(
              0,
              1,
              singleToGroupMemberSnapshotBuilder.buildSnapshot().size(),
              true));
        }
        notifyMembersChanged(
            singleToGroupMemberSnapshotBuilder.buildInviteMemberInfo(
                context,
                0,
                0L),
            2);
      }
    } else if ("invite_closed".equals(controlInfo.controlType)) {
      // After a closed update the invite leaves the pending count, which is why the
      // alone-without-pending check runs next.
      NECallInviteRequestContext context = singleToGroupInviteManager.markRemoteInviteClosed(controlInfo);
      if (context != null) {
        notifyMembersChanged(
            singleToGroupMemberSnapshotBuilder.buildInviteMemberInfo(
                context,
                2,
                System.currentTimeMillis()),
            2);
        closeSingleToGroupCallIfOnlySelfWithoutPending("inviteClosedControl");
      }
    }
    CallLog.i(
        TAG,
        new ParameterMap("handleSingleToGroupControl")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("controlType", controlInfo.controlType)
            .append("requestId", controlInfo.requestId)
            .append("invitee", controlInfo.inviteeAccId)
            .append("state", controlInfo.state)
            .append("operator", event.getOperatorAccountId())
            .toValue());
    return true;
  }

  /**
   * Per-invitee summary: success gives code 0 and the sent message; a missing result gives 140009
   * with the generic failure text; any other failure keeps its own code and msg.
   */
  private NECallInviteItemResult toInviteItemResult(
      String inviteeUserId,
      SingleToGroupInviteSendResult inviteResult) {
    CommonResult<Void> result = inviteResult == null ? null : inviteResult.result;
    boolean success = result != null && result.isSuccessful();
    return new NECallInviteItemResult(
        inviteeUserId,
        success,
        success ? 0
            : result == null ? 140009 : result.code,
        success ? "邀请已发送" : result == null ? "邀请发送失败" : result.msg);
  }

  /**
   * Refuses an accept that arrives after the invite deadline even if the timer has not fired yet.
   * It then ends the call with code 2, answers the observer with code 2 and reports it, and
   * returns true so accept stops; every other case returns false.
   */
  private boolean shouldRejectExpiredAccept(
      NEResultObserver<CommonResult<NECallInfo>> resultObserver,
      CallEventReporter.CallKitApiEvent callApiEvent) {
    String callId = recorder.callId;
    // The accept mark is read before accept sets it, so it is normally false here unless accept is
    // called twice.
    boolean accepted = Objects.equals(acceptedCountdownCallId, callId);
    long nowElapsedMs = SystemClock.elapsedRealtime();
    if (!shouldRejectAcceptBecauseInviteExpired(
        recorder.isCaller,
        recorder.currentState.getStatus(),
        callId,
        activeCountdownCallId,
        nowElapsedMs,
        activeCountdownDeadlineElapsedMs,
        accepted)) {
      return false;
    }

    CallLog.i(
        TAG,
        MiscUtils.newParameterMap("acceptIgnoredForTimeout", "callId", callId)
            .append("nowElapsedMs", nowElapsedMs)
            .append("deadlineElapsedMs", activeCountdownDeadlineElapsedMs)
            .toValue());
    int code = 2;
    String message = "local time out.";
    terminal(callId, code, code, message);
    notifyFailResult(resultObserver, code, message);
    callApiEvent.code(code).msg(message).toReport();
    return true;
  }

  /**
   * Pure check: true only for the callee, in state 2, not yet accepted, with a non-null callId
   * equal to the armed countdown's id, a positive deadline and now at or past it. Example:
   * deadline 130000 with now 130000 refuses, now 129999 does not, and deadline 0 never refuses.
   */
  public static boolean shouldRejectAcceptBecauseInviteExpired(
      boolean isCaller,
      int currentStatus,
      String callId,
      String activeCountdownCallId,
      long nowElapsedMs,
      long deadlineElapsedMs,
      boolean accepted) {
    return !isCaller
        && currentStatus == 2
        && !accepted
        && callId != null
        && callId.equals(activeCountdownCallId)
        && deadlineElapsedMs > 0
        && nowElapsedMs >= deadlineElapsedMs;
  }

  /**
   * True only when the accept mark is set and the timer's id equals the current callId; differing
   * ids fall through to the other checks in onFinish.
   */
  public static boolean shouldIgnoreCountdownFinish(
      String timerCallId,
      String currentCallId,
      boolean accepted) {
    return accepted && Objects.equals(timerCallId, currentCallId);
  }

  /**
   * Decides that a local hangup only leaves the channel and keeps the multi call running for the
   * others: the call has been multi, the state is 3, the notify type is 2 as hangup passes,
   * fromSignalType is 0, and more than one member has joined. Example: 3 joined members leave
   * only, while 1 joined member closes the call.
   */
  public static boolean shouldLeaveOnlyForSingleToGroup(
      boolean hasEverMulti,
      int status,
      int terminalNotifyType,
      int fromSignalType,
      int joinedMemberCount,
      int pendingInviteeCount) {
    return hasEverMulti
        && status == 3
        && terminalNotifyType == 2
        && fromSignalType == 0
        && joinedMemberCount > 1;
  }

  /**
   * Runs the check above on the snapshot terminal took; a null snapshot gives false, and a true
   * result is logged with the joined and pending counts.
   */
  private boolean isLocalSingleToGroupLeaveOnly(
      P2PInfoRecorder recordSnapshot,
      TerminalOptions options) {
    int joinedMemberCount = recordSnapshot == null ? 0 : recordSnapshot.joinedMemberAccIdsSnapshot().size();
    int pendingInviteeCount = singleToGroupInviteManager.pendingInviteeCount(recordSnapshot);
    boolean leaveOnly = recordSnapshot != null && shouldLeaveOnlyForSingleToGroup(
        recordSnapshot.hasEverMulti,
        recordSnapshot.currentState.getStatus(),
        options.terminalNotifyType,
        options.fromSignalType,
        joinedMemberCount,
        pendingInviteeCount);
    if (leaveOnly) {
      CallLog.i(
          TAG,
          new ParameterMap("singleToGroupLeaveOnly")
              .append("callId", recordSnapshot.callId)
              .append("channelId", recordSnapshot.imChannelId())
              .append("currentUser", recordSnapshot.currentUserAccId())
              .append("joinedCount", joinedMemberCount)
              .append("pendingCount", pendingInviteeCount)
              .toValue());
    }
    return leaveOnly;
  }

  /**
   * States 7, 11 and 8 count as closed by the remote side or by timeout;
   * inviteClosedStateFromReason maps reason 3 to 11 and reason 2 to 8, and unlisted reasons to 7.
   */
  private boolean isInviteTerminalClosedByRemoteOrTimeout(
      NECallInviteRequestContext context) {
    return context != null
        && (context.state == 7
            || context.state == 11
            || context.state == 8);
  }

  /**
   * True while accept has marked the current callId; outside classes read it through
   * isSingleToGroupInviteAccepting.
   */
  private boolean isCurrentSingleToGroupInviteAccepting() {
    return Objects.equals(acceptedCountdownCallId, recorder.callId);
  }

  /**
   * Used only by accept, after the expiry check; the mark stays until the next startCount clears
   * it.
   */
  private void markCountdownAccepted(String callId) {
    acceptedCountdownCallId = callId;
    timer.cancel();
    CallLog.i(
        TAG,
        new ParameterMap("countdownAccepted")
            .append("callId", callId)
            .append("activeCountdownCallId", activeCountdownCallId)
            .toValue());
  }

  /**
   * Asks the peer to switch between audio and video with a control message of cid 3 and the
   * param's type and state. It is refused with the errorCode(7) value, or with 130011 when no peer
   * account is known. On a 200 reply to a state 1 request whose target type needs no confirmation,
   * the type is switched locally at once and a second control with cid 2 is sent; a state 2
   * message switches locally right away.
   */
  @Override
  public void switchCallType(
      NESwitchParam param,
      NEResultObserver<CommonResult<Void>> resultObserver) {
    CallLog.iApi(
        TAG,
        new ParameterMap("switchCallType")
            .append("param", param)
            .append("recorder", recorder)
            .toValue());
    CallEventReporter.CallKitApiEvent callApiEvent = new CallEventReporter.CallKitApiEvent("switchCallType");
    callApiEvent.callId(recorder.callId).params(param);
    // The target type is captured as both the channel enum and the raw int, since the condition
    // below compares both forms.
    final V2NIMSignallingChannelType lastType = TypeConvertor.toChannelType(param.callType);
    final int lastCallType = param.callType;
    final int switchState = param.state;
    int code = recorder.currentState.errorCode(7);
    if (code != 0) {
      String msg = "switchCallType status error, status = " + recorder.currentState.getStatus();
      CallLog.e(TAG, msg);
      // Failures here pass a null message to the observer.
      notifyFailResult(resultObserver, code, null);
      callApiEvent.code(code).msg(msg).toReport();
      return;
    }

    final P2PControlInfo controlInfo = P2PControlInfo.instance()
        .cid(3)
        .type(param.callType)
        .state(param.state);

    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      String msg = "switchCallType status error, status = " + recorder.currentState.getStatus() + ", userAccId is null.";
      CallLog.e(TAG, msg);
      notifyFailResult(
          resultObserver,
          130011,
          null);
      callApiEvent.code(130011).msg(msg).toReport();
      return;
    }
    SignalHelper.control(
        recorder,
        controlInfo,
        result -> {
          // Local action 7 and the observer get every result, success or not, before the type is
          // applied.
          CommonResult callResult = result.toCallResult();
          NECallLocalActionMgr.getInstance().onLocalAction(
              7,
              callResult.code,
              new NECallTypeChangeInfo(param.callType, param.state));
          notifyResult(resultObserver, callResult);
          if (result.code == 200) {
            CallLog.i(TAG, "switchCallType result onSuccess");
            boolean enableVideo2Audio = recorder.configInfo.video2Audio;
            boolean enableAudio2Video = recorder.configInfo.audio2Video;
            // Confirmation flags come from setCallConfig: video2Audio guards switching to audio
            // and audio2Video switching to video.
            if (switchState == 1) {
              if ((lastCallType == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO.getValue()
                  && !enableVideo2Audio)
                  || (lastType == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_VIDEO
                      && !enableAudio2Video)) {
                // 默认接受
                this.handleSwitchCallTypeResult(lastType, 2);
                // The second control uses cid 2 with state 1, and its result goes to a
                // ProxyCallbackHandler built from the target type.
                SignalHelper.control(
                    recorder,
                    P2PControlInfo.instance()
                        .cid(2)
                        .state(1)
                        .type(lastType.getValue()),
                    (NEResultObserver) new ProxyCallbackHandler(lastType, (byte) 4));
              }
            } else if (switchState == 2) {
              // State 2 applies the switch locally without waiting for anything further from the
              // peer.
              this.handleSwitchCallTypeResult(lastType, 2);
            }
          }
          callApiEvent.code(callResult.code).msg(callResult).toReport();
        });
  }

  /**
   * Reached through onCompatibleSwitchResult; only logs the result of the second control message.
   */
  private static void logCompatibleSwitchResult(V2NIMSignallingChannelType type, CommonResult result) {
    CallLog.w(TAG, "Compatible with older versions. result is " + result + ", type is " + type);
  }

  /**
   * After a successful reject of an extra-member invite, tells the other members that the invite
   * closed. The context is rebuilt from the snapshot's invite metadata, and state and message come
   * from the reason code: reason 3 gives state 11 and invite busy, while reason 14 gives the
   * default state 7 and invite rejected. Ordinary invites send nothing.
   */
  private void sendRejectControlIfNeeded(
      P2PInfoRecorder rejectRecord,
      TerminalOptions options) {
    if (rejectRecord == null || !rejectRecord.imInfo.multiCallInvite) {
      return;
    }
    NECallInviteRequestContext context = new NECallInviteRequestContext(
        rejectRecord.imInfo.inviteBatchId,
        rejectRecord.imInfo.requestId,
        rejectRecord.imInfo.inviterAccId,
        rejectRecord.imInfo.inviteeAccId,
        System.currentTimeMillis(),
        inviteClosedStateFromReason(options.reasonCode));
    context.inviteTimeoutMs = rejectRecord.imInfo.inviteTimeoutMs;
    context.code = options.reasonCode;
    context.message = inviteClosedMessageFromReason(options.reasonCode, options.reasonMessage);
    sendSingleToGroupControl(
        rejectRecord.imChannelId(),
        SingleToGroupControlInfo.closed(rejectRecord, context));
  }

  /**
   * Reached through dispatchBusyRejectResult, which fills the busy flag from multiCallInvite. It
   * sends invite_closed only for a 200 reject, using reason 3, the invite busy text and state 11,
   * the same state inviteClosedStateFromReason gives for 3.
   */
  private void sendBusyInviteClosed(
      boolean busy,
      V2NIMSignallingEvent event,
      P2PCustomInfo customInfo,
      CommonResult rejectResult) {
    if (!busy || rejectResult == null || rejectResult.code != 200) {
      return;
    }
    sendSingleToGroupControl(
        event.getChannelInfo().getChannelId(),
        SingleToGroupControlInfo.closedFromInvite(
            event.getChannelInfo().getChannelId(),
            event.getRequestId(),
            customInfo,
            3,
            "invite busy",
            11));
  }

  /**
   * Examples: 2 gives 8, 12 gives 9, 21 gives 6, and 14 or any unlisted code gives 7.
   */
  private int inviteClosedStateFromReason(int closeReason) {
    switch (closeReason) {
      case 3:
        return 11;
      case 2:
        return 8;
      case 11:
      case 12:
        return 9;
      case 5:
      case 21:
      case 1:
      case 4:
      case 7:
      case 6:
      case 9:
        return 6;
      default:
        return 7;
    }
  }

  /**
   * A non-empty reasonMessage wins. Otherwise the groups mirror inviteClosedStateFromReason, e.g.
   * 21 gives invite failed and 0 gives invite rejected.
   */
  private String inviteClosedMessageFromReason(int reasonCode, String reasonMessage) {
    if (!TextUtils.isEmpty(reasonMessage)) {
      return reasonMessage;
    }
    if (reasonCode == 3) {
      return "invite busy";
    }
    if (reasonCode == 2) {
      return "invite timeout";
    }
    if (reasonCode == 11
        || reasonCode == 12) {
      return "invite canceled";
    }
    if (reasonCode == 5
        || reasonCode == 21
        || reasonCode == 1
        || reasonCode == 4
        || reasonCode == 7
        || reasonCode == 6
        || reasonCode == 9) {
      return "invite failed";
    }
    return "invite rejected";
  }

  /**
   * A null config changes nothing but is still reported. Values take effect at their next use; a
   * countdown or a switch already in progress is not revisited.
   */
  @Override
  public void setCallConfig(NECallConfig callConfig) {
    CallLog.iApi(
        TAG,
        new ParameterMap("setCallConfig")
            .append("config", callConfig)
            .toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("setCallConfig");
    if (callConfig != null) {
      // enableSwitchVideoConfirm feeds audio2Video and enableSwitchAudioConfirm feeds video2Audio;
      // the switch handlers read these as confirm flags for switching to video and to audio.
      recorder.configInfo.audio2Video = callConfig.enableSwitchVideoConfirm;
      recorder.configInfo.video2Audio = callConfig.enableSwitchAudioConfirm;
      recorder.configInfo.enableSignalOffline = callConfig.enableOffline;
    }
    event.callId(recorder.callId).params(callConfig).toReport();
  }

  @Override
  public NECallConfig getCallConfig() {
    CallLog.iApi(
        TAG,
        new ParameterMap("getCallConfig")
            .append("recorder", recorder)
            .toValue());
    // Returns a new object in the constructor order offline, audio2Video, video2Audio, so changing
    // it does not touch the engine.
    return new NECallConfig(
        recorder.configInfo.enableSignalOffline,
        recorder.configInfo.audio2Video,
        recorder.configInfo.video2Audio);
  }

  @Override
  public NECallInfo getCallInfo() {
    // Converted from the live recorder on each call, so the result reflects the state at that
    // moment.
    NECallInfo callInfo = TypeConvertor.toNECallInfo(recorder);
    CallLog.iApi(
        TAG,
        new ParameterMap("getCallInfo")
            .append("callInfo", callInfo)
            .toValue());
    return callInfo;
  }

  @Override
  public List<NECallMemberInfo> currentMembers() {
    // Same snapshot builder as the change events, so delegates and this getter see the same member
    // view.
    List<NECallMemberInfo> members = singleToGroupMemberSnapshotBuilder.buildSnapshot();
    CallLog.iApi(TAG, new ParameterMap("currentMembers").append("members", members).toValue());
    return members;
  }

  @Override
  public boolean isInMultiCall() {
    CallLog.iApi(
        TAG,
        new ParameterMap("isInMultiCall")
            .append("hasEverMulti", recorder.hasEverMulti)
            .toValue());
    // Reports hasEverMulti, so a call that turned multi keeps reporting true after members drop
    // back to two, until the recorder is reset.
    return recorder.hasEverMulti;
  }

  /**
   * Last canInvite value written to the log; null before the first canInviteMembers call.
   */
  private Boolean lastCanInviteMembersLogValue;

  @Override
  public boolean canInviteMembers() {
    // Mirrors the refusal checks of inviteMembers except the invitee list and the member cap, so
    // true does not guarantee that a given batch will be sent.
    boolean canInvite = recorder.configInfo.enableSingleToGroupCall
        && recorder.currentState.getStatus() == 3
        && !TextUtils.isEmpty(recorder.imChannelId())
        && !TextUtils.isEmpty(recorder.rtcInfo.channelName)
        && (recorder.hasEverMulti || recorder.remoteSingleToGroupCapable);
    // 可邀请状态未变化时不重复打印日志
    if (!canInvite || lastCanInviteMembersLogValue == null || lastCanInviteMembersLogValue != canInvite) {
      // Logs every false result, and a true result only when the previous logged value was not
      // true, which keeps frequent polling from flooding the log.
      CallLog.iApi(
          TAG,
          new ParameterMap("canInviteMembers")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("state", recorder.currentState.getStatus())
              .append("hasEverMulti", recorder.hasEverMulti)
              .append("remoteSingleToGroupCapable", recorder.remoteSingleToGroupCapable)
              .append("enableSingleToGroupCall", recorder.configInfo.enableSingleToGroupCall)
              .append("canInvite", canInvite)
              .toValue());
      lastCanInviteMembersLogValue = canInvite;
    }
    return canInvite;
  }

  @Override
  public void switchCamera() {
    CallLog.iApi(TAG, new ParameterMap("switchCamera").toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("switchCamera");
    // Passes straight to the RTC extension, which setup must have installed.
    rtcCallExtension.switchCamera();
    event.callId(recorder.callId).toReport();
  }

  @Override
  public int setAINSMode(NERtcAudioAINSMode mode) {
    CallLog.iApi(TAG, new ParameterMap("setAINSMode").append("mode", mode).toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("setAINSMode");
    // Returns the extension's code unchanged and reports it with the mode.
    int ret = rtcCallExtension.setAINSMode(mode);
    event.callId(recorder.callId).code(ret).param("mode", mode).toReport();
    return ret;
  }

  @Override
  public int muteLocalAudio(boolean isMute) {
    CallLog.iApi(TAG, new ParameterMap("muteLocalAudio").append("isMute", isMute).toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("muteLocalAudio");
    int ret = rtcCallExtension.muteLocalAudioStream(isMute);
    // The recorder keeps the mute flag only when the extension returns 0, while the local action
    // (8 to mute, 9 to unmute) is reported with whatever code came back.
    if (ret == 0) {
      recorder.currentUser.isMuteAudio = isMute;
    }
    NECallLocalActionMgr.getInstance()
        .onLocalAction(isMute ? 8 : 9, ret, null);
    event.callId(recorder.callId).code(ret).param("muted", isMute).toReport();
    return ret;
  }

  @Override
  public int muteLocalVideo(boolean isMute) {
    CallLog.iApi(TAG, new ParameterMap("muteLocalVideo").append("isMute", isMute).toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("muteLocalVideo");
    int code = rtcCallExtension.muteLocalVideoStream(isMute);
    // Same pattern as audio: the flag changes only on 0, and local action 10 or 11 is reported
    // either way.
    if (code == 0) {
      recorder.currentUser.isMuteVideo = isMute;
    }
    NECallLocalActionMgr.getInstance()
        .onLocalAction(isMute ? 10 : 11, code, null);
    event.callId(recorder.callId).code(code).param("muted", isMute).toReport();
    return code;
  }

  @Override
  public int setSpeakerphoneOn(boolean isOn) {
    CallLog.iApi(TAG, new ParameterMap("setSpeakerphoneOn").toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("setSpeakerphoneOn");
    // The requested value is reported with the extension's code; the recorder keeps no speaker
    // state.
    int code = rtcCallExtension.setSpeakerphoneOn(isOn);
    event.callId(recorder.callId).param("enable", isOn).code(code).toReport();
    return code;
  }

  @Override
  public boolean isSpeakerphoneOn() {
    CallLog.iApi(TAG, new ParameterMap("isSpeakerphoneOn").toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("isSpeakerphoneOn");
    // Returns the extension's answer; the report always uses code 0.
    boolean isOn = rtcCallExtension.isSpeakerphoneOn();
    event.callId(recorder.callId).code(0).toReport();
    return isOn;
  }

  @Override
  public int enableLocalVideo(boolean enable) {
    CallLog.iApi(TAG, new ParameterMap("enableLocalVideo").append("enable", enable).toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("enableLocalVideo");
    // Only the extension is changed; the recorder's video mute flag is not.
    int ret = rtcCallExtension.enableLocalVideo(enable);
    event.callId(recorder.callId).code(ret).param("enable", enable).toReport();
    return ret;
  }

  @Override
  public int setupLocalView(IVideoRender view) {
    CallLog.iApi(
        TAG,
        new ParameterMap("setupLocalView")
            .append("videoRender", view)
            .toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("setupLocalView");
    event.callId(recorder.callId).param("view", String.valueOf(view));

    // A null view stops the preview and is still passed to setupLocalVideoCanvas; a non-null view
    // starts the preview before it is bound.
    if (view == null) {
      rtcCallExtension.stopVideoPreview();
    } else {
      rtcCallExtension.startVideoPreview();
    }

    int ret = rtcCallExtension.setupLocalVideoCanvas(view);
    event.code(ret).toReport();

    return ret;
  }

  @Override
  public int setupRemoteView(IVideoRender view) {
    CallLog.iApi(
        TAG,
        new ParameterMap("setupRemoteView")
            .append("videoRender", view)
            .append("rtcUid", recorder.otherUser.rtcUid)
            .toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("setupRemoteView");
    event.callId(recorder.callId).param("view", String.valueOf(view));
    long rtcUid = recorder.otherUser.rtcUid;
    // Only the original peer's rtcUid can be bound; while it is still 0 the method returns 130001
    // without touching RTC.
    if (rtcUid == 0) {
      String msg = "setupRemoteView, current userId " + recorder.otherUser.accId + ",map rtcUid is 0";
      CallLog.e(TAG, msg);
      event.code(130001).msg(msg).toReport();
      return 130001;
    }

    int ret = rtcCallExtension.setupRemoteVideoCanvas(view, rtcUid);
    event.code(ret).toReport();
    return ret;
  }

  /**
   * Matches only the current user and the original peer, so extra members and unknown uids give
   * null. If both hold the same uid, for example 0 before uids are known, the current user is
   * returned.
   */
  @Override
  public NEUserInfo getUserWithRtcUid(long rtcUid) {
    if (recorder.currentUser.rtcUid == rtcUid) {
      return TypeConvertor.toNEUserInfo(recorder.currentUser);
    }

    if (recorder.otherUser.rtcUid == rtcUid) {
      return TypeConvertor.toNEUserInfo(recorder.otherUser);
    }
    return null;
  }

  /**
   * 加入 RTC 频道
   */
  private void joinRtc() {
    // Joins the RTC channel named in the recorder. A zero own rtcUid (code 9) or empty channel
    // name (code 5) marks pending invites as join-failed and terminates. Fast call hands the
    // stored channel response to the extension; otherwise the extension fetches channel info
    // itself with custom user data. Audio calls disable local video and video calls unmute and
    // enable it before joining. A non-zero join status terminates with code 5, while success
    // arrives later in handleJoinChannel.
    if (recorder.currentUserRtcUid() == 0) {
      CallLog.i(TAG, "joinRtc: failed, code is 130001");
      String message = "joinRtc: failed, code is 130001";
      singleToGroupInviteManager.markPendingInvitesJoinFailed(
          9,
          message);
      // Pending invites are marked first, so their failure reason is the join failure and not the
      // generic close done inside terminal.
      terminal(
          recorder.callId,
          9,
          9,
          message);
      return;
    }
    // Token, TTL and channel response are read once here; the log records only the token length,
    // not the token.
    String channelInfo = recorder.getResponseForChannelInfo();
    String token = recorder.getRtcToken();
    long ttl = recorder.getRtcTokenTtl();
    String callId = recorder.callId;
    String channelName = recorder.rtcInfo.channelName;
    long currentUserRtcUid = recorder.currentUserRtcUid();
    if (TextUtils.isEmpty(channelName)) {
      CallLog.e(
          TAG,
          MiscUtils.newParameterMap("joinRtcInvalid", "callId", callId)
              .append("channelId", recorder.imChannelId())
              .append("requestId", recorder.imInfo.requestId)
              .append("inviteBatchId", recorder.imInfo.inviteBatchId)
              .append("rtcUid", currentUserRtcUid)
              .toValue());
      String message = "joinRtc: failed, channelName is empty.";
      singleToGroupInviteManager.markPendingInvitesJoinFailed(
          5,
          message);
      terminal(
          recorder.callId,
          5,
          5,
          message);
      return;
    }
    CallLog.i(
        TAG,
        new ParameterMap("joinRtc")
            .append("tokenLength", token == null ? 0 : token.length())
            .append("tokenTtl", ttl)
            .append("rtcUid", currentUserRtcUid)
            .append("callId", callId)
            .append("channelId", recorder.imChannelId())
            .append("channelName", channelName)
            .append("requestId", recorder.imInfo.requestId)
            .append("inviteBatchId", recorder.imInfo.inviteBatchId)
            .append("hasRtcInfo", recorder.rtcInfo.signallingRtcInfo != null)
            .append("hasChannelInfo", !TextUtils.isEmpty(channelInfo))
            .toValue());
    CallLog.i(
        TAG,
        new ParameterMap("joinRtc")
            .append("channelInfoRes", InfoFilterUtils.subInfo(channelInfo, 0.1))
            .toValue());

    // 快速呼叫/接听，或者走慢速通道。
    if (!TextUtils.isEmpty(channelInfo) && recorder.configInfo.enableRtcFastCall) {
      // Fast call needs both a channel response from signalling and the fast-call flag; either
      // missing selects the slow path.
      connectRateData.isQuickCall(true);
      rtcCallExtension.setChannelResponseInfo(channelInfo);
      CallLog.i(TAG, "joinRtc: set channelInfo success. fast call.");
    } else {
      // 走的慢速通道。
      connectRateData.isQuickCall(false);
      // Re-enables the channel lookup that preJoinRtc turned off for fast call.
      rtcCallExtension.configGetChannelDisable(false);
      rtcCallExtension.configCustomUserData(TypeConvertor.toRtcCustomUserData(recorder));
      CallLog.i(TAG, "joinRtc: channelInfo is empty. slow call.");
    }

    // 配置音视频
    if (recorder.callType() == NECallType.AUDIO) {
      // An audio call turns local video off. A video call also clears any earlier local video
      // mute, since shouldClearLocalVideoMuteBeforeJoin is true for video.
      rtcCallExtension.enableLocalVideo(false);
    } else if (shouldClearLocalVideoMuteBeforeJoin(recorder.callType())) {
      rtcCallExtension.muteLocalVideoStream(false);
      rtcCallExtension.enableLocalVideo(true);
    }

    connectRateData.rtcJoinTimeStart();
    // The channel name is read from the recorder again here rather than from the local copy
    // checked above.
    int status = rtcCallExtension.toJoinChannel(
        token,
        recorder.rtcInfo.channelName,
        recorder.currentUserRtcUid());
    // afterJoinChannel runs even when the join status is non-zero, before terminal tears the call
    // down.
    rtcCallExtension.afterJoinChannel();
    if (status != 0) {
      String message = MiscUtils.appendIntToString(status, "joinRtc:join rtc channel failed and rtc code is ");
      singleToGroupInviteManager.markPendingInvitesJoinFailed(
          5,
          message);
      terminal(
          recorder.callId,
          5,
          5,
          message);
    }
    CallLog.i(
        TAG,
        new ParameterMap("joinRtcResult")
            .append("resultCode", status)
            .toValue());
  }

  /**
   * join Rtc 进房间前的操作
   */
  private void preJoinRtc() {
    // Prepares the extension before a join; call runs it before the invite, accept in init mode 3,
    // and handleInviteEvent in modes 1 and 2.
    CallLog.i(TAG, "preJoinRtc");

    rtcCallExtension.beforeJoinChannel();
    // With fast call, the extension's own channel lookup is disabled and its request parameters
    // are saved in the recorder; joinRtc's slow path turns the lookup back on.
    if (recorder.configInfo.enableRtcFastCall) {
      rtcCallExtension.configGetChannelDisable(true);
      recorder.rtcInfo.requestForChannelInfo = rtcCallExtension.getChannelRequestParam();
    }
  }

  // ********************** 信令监听&处理 **************************

  /**
   * 信令事件处理
   */
  private void handleSignallingEvent(V2NIMSignallingEvent event) {
    // Filters run in a fixed order: no channel info, then foreign channel except invites, then
    // invalid invite extensions, then multi-call control messages, then duplicate filtering
    // through EventFilterHelper, and only then the switch by event type.
    V2NIMSignallingEventType type = event.getEventType();
    V2NIMSignallingChannelInfo channelInfo = event.getChannelInfo();
    if (channelInfo == null) {
      return;
    }

    CallLog.i(
        TAG,
        "handleSignallingEvent type =  " + type
            + " channelId = " + channelInfo.getChannelId()
            + " customInfo = " + event.getServerExtension());

    String channelId = channelInfo.getChannelId();
    // 先做频道过滤。
    if (!TextUtils.equals(recorder.imChannelId(), channelId)
        && type != V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE) {
      // An invite is exempt from the channel filter because it opens a new channel this device
      // does not know yet.
      CallLog.i(TAG, "handle IM Event type =  " + type + " filter");
      return;
    }
    // An invite whose extension fails SingleToGroupSignalCodec's validation is dropped before any
    // busy handling, so the sender gets no busy reject for it.
    if (type == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE
        && !SingleToGroupSignalCodec.isValidInviteExtension(
            P2PCustomInfo.fromJson(event.getServerExtension()))) {
      CallLog.i(TAG, "handle IM Event type =  " + type + " filter");
      return;
    }

    // Multi-call control messages are handled before the duplicate filter, so repeated control
    // updates still reach the manager.
    if (type == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CONTROL
        && handleSingleToGroupControlEvent(event)) {
      return;
    }

    if (EventFilterHelper.canFilterSameEvent(event)) {
      return;
    }

    switch (type) {
      default:
        break;

      // 被邀请人处理邀请信令。
      case V2NIM_SIGNALLING_EVENT_TYPE_INVITE:
        // Both ordinary and multi-call invites enter handleInviteEvent, which sorts them itself.
        handleInviteEvent(event);
        break;

      // 被邀请人处理取消通话信令
      case V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE:
        // CONSUME_AND_TERMINATE ends the current call as a multi cancel, NOT_HANDLED falls back to
        // the one-to-one cancel, and any other result means the handler consumed the event without
        // ending the call.
        SingleToGroupEventHandler.CancelHandleResult cancelHandleResult =
            singleToGroupEventHandler.handleCancel(event);
        if (cancelHandleResult == SingleToGroupEventHandler.CancelHandleResult.CONSUME_AND_TERMINATE) {
          handleSingleToGroupCancelEvent(event);
        } else if (cancelHandleResult == SingleToGroupEventHandler.CancelHandleResult.NOT_HANDLED) {
          handleCancelEvent(event);
        }
        break;

      // 邀请人处理对方拒绝通话信令
      case V2NIM_SIGNALLING_EVENT_TYPE_REJECT:
        // A reject matched to one of this engine's extra-member invites is turned into an
        // invite_closed broadcast and does not end the call; the reason defaults to 14 when the
        // extension has none.
        P2PCustomInfo rejectCustomInfo = P2PCustomInfo.fromJson(event.getServerExtension());
        NECallInviteRequestContext singleToGroupReject = singleToGroupEventHandler.handleReject(event);
        if (singleToGroupReject != null) {
          int rejectReason = rejectCustomInfo == null
              ? 14
              : rejectCustomInfo.getHangupReasonCode(14);
          // An unsupported reply keeps its own message and uses state 10; other rejects take
          // message and state from the reason code.
          boolean unsupported = "single-to-group unsupported".equals(singleToGroupReject.message);
          sendSingleToGroupControl(SingleToGroupControlInfo.closedFromContext(
              recorder,
              singleToGroupReject,
              rejectReason,
              unsupported
                  ? singleToGroupReject.message
                  : inviteClosedMessageFromReason(rejectReason, null),
              unsupported ? 10 : inviteClosedStateFromReason(rejectReason)));
          break;
        }
        // A reject carrying a multi-call extension that matched no local invite is dropped instead
        // of being read as the peer refusing the one-to-one call.
        if (singleToGroupEventHandler.isInvite(rejectCustomInfo)) {
          break;
        }

        handleRejectEvent(event);
        break;

      // 接受通话信令，更新频道信息
      case V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT:
        // An accept for an extra-member invite is handled by the event handler and does not
        // trigger the caller's RTC join.
        if (singleToGroupEventHandler.handleAccept(event)) {
          break;
        }

        handleAcceptEvent(event);
        break;

      // 对方通知角色加入频道通话
      case V2NIM_SIGNALLING_EVENT_TYPE_JOIN:
        handleJoinEvent(event);
        break;

      // 对方通知角色离开频道通话
      case V2NIM_SIGNALLING_EVENT_TYPE_LEAVE:
        // A signalling leave only updates multi-call bookkeeping; a peer leaving ends the call
        // through handleUserLeave on the RTC side.
        singleToGroupEventHandler.handleLeave(event);
        break;

      case V2NIM_SIGNALLING_EVENT_TYPE_CLOSE:
        // A close from the other side ends the call without sending close back, because
        // handleCloseEvent passes fromSignalType 3.
        handleCloseEvent(event);
        break;

      // 通话过程中对话控制
      case V2NIM_SIGNALLING_EVENT_TYPE_CONTROL:
        // Control events that were not multi-call messages arrive here; handleControlEvent checks
        // that again before parsing them as switch requests.
        handleControlEvent(event);
        break;
    }
  }

  /**
   * Ends the invited call after the inviter cancelled an extra-member invite. The extension's
   * reason defaults to 2; notify reason 2 is kept for it and any other value becomes 12.
   * fromSignalType 1 makes terminal close instead of reject in state 2.
   */
  private void handleSingleToGroupCancelEvent(V2NIMSignallingEvent event) {
    CallLog.i(TAG, "accept single-to-group cancel signaling request Id = " + event.getRequestId());
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(event.getServerExtension());
    int reasonCode = customInfo != null
        ? customInfo.getHangupReasonCode(2)
        : 2;
    String extra = customInfo != null ? customInfo.getExtraInfo() : null;
    String reason = "single-to-group invite cancel by " + event.getOperatorAccountId()
        + ", reason = " + reasonCode;
    terminal(
        recorder.callId,
        0,
        reasonCode != 2 ? 12 : 2,
        1,
        reason,
        extra);
  }

  /**
   * The extension's reason defaults to 12. A reason of 2 keeps code 2 and the timeout message,
   * while every other value is forced to 12; e.g. reason 5 is notified as 12.
   */
  private void handleCancelEvent(V2NIMSignallingEvent event) {
    CallLog.i(TAG, "accept cancel signaling request Id = " + event.getRequestId());
    String extra = null;
    int notifyReason = 12;
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(event.getServerExtension());
    if (customInfo != null) {
      extra = customInfo.getExtraInfo();
      notifyReason = customInfo.getHangupReasonCode(12);
    }
    String reason = "cancel by user from " + event.getOperatorAccountId() + " timeout. ";
    if (notifyReason != 2) {
      reason = "cancel by user from " + event.getOperatorAccountId();
      notifyReason = 12;
    }
    CallLog.i(TAG, reason);
    // fromSignalType 1 makes terminal send close rather than reject, since the caller already
    // cancelled.
    terminal(recorder.callId, 0, notifyReason, 1, reason, extra);
  }

  /**
   * Handles an incoming invite. Multi invites are refused with reason 7 when the feature is off,
   * and any invite is refused as busy with reason 3 when the state is not idle or a group call is
   * running. Otherwise the state moves to invited, RTC prepares, the recorder is filled from the
   * event, the countdown starts and delegates get onReceiveInvited.
   */
  private void handleInviteEvent(V2NIMSignallingEvent event) {
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(event.getServerExtension());
    if (customInfo == null) {
      CallLog.e(
          TAG,
          "handleInviteEvent:When receive invite event, the customInfo is null.");
      return;
    }

    boolean multiCallInvite = singleToGroupEventHandler.isInvite(customInfo);
    String callId = customInfo.getCallId();
    // An ordinary invite is registered for call end even if it is then refused as busy, whereas a
    // multi invite is registered only after passing the busy check.
    if (!multiCallInvite) {
      callEndFlagSet.add(callId);
    }
    if (multiCallInvite && !recorder.configInfo.enableSingleToGroupCall) {
      String inviteChannelId = null;
      if (event.getChannelInfo() != null) {
        inviteChannelId = event.getChannelInfo().getChannelId();
      }
      CallLog.i(
          TAG,
          new ParameterMap("handleSingleToGroupInviteDisabled")
              .append("callId", callId)
              .append("channelId", inviteChannelId)
              .append("requestId", event.getRequestId())
              .append("inviter", event.getOperatorAccountId())
              .append("enableSingleToGroupCall", recorder.configInfo.enableSingleToGroupCall)
              .toValue());
      // Without a channel id no reject can be addressed, so the disabled multi invite is dropped
      // silently.
      if (!TextUtils.isEmpty(inviteChannelId)) {
        V2NIMSignallingRejectInviteParams rejectInviteParams = new V2NIMSignallingRejectInviteParams.Builder(
            inviteChannelId,
            event.getOperatorAccountId(),
            event.getRequestId())
                .offlineEnabled(true)
                .serverExtension(singleToGroupEventHandler.buildSignalExtra(
                    customInfo,
                    7,
                    null))
                .build();
        SignalHelper.reject(rejectInviteParams, null);
      }
      return;
    }

    int currentStatus = recorder.currentState.getStatus();
    // 当前非空闲或正在群呼时，以忙线拒绝邀请
    if (currentStatus != 0
        || NEGroupCall.instance().currentGroupCallInfo() != null) {
      // Status 0 is idle; any other state, or a running group call, counts as busy.
      CallLog.i(
          TAG,
          "user is busy status =  " + currentStatus);
      // Busy rejects are sent with offline enabled, so the inviter can receive them even while
      // offline.
      V2NIMSignallingRejectInviteParams rejectInviteParams = new V2NIMSignallingRejectInviteParams.Builder(
          event.getChannelInfo().getChannelId(),
          event.getOperatorAccountId(),
          event.getRequestId())
              .offlineEnabled(true)
              .serverExtension(multiCallInvite
                  ? singleToGroupEventHandler.buildSignalExtra(
                      customInfo,
                      3,
                      null)
                  : P2PCustomInfo.instance()
                  .globalExtra(customInfo.getGlobalExtra())
                  .rtcChannelName(customInfo.getSingleToGroupRtcChannelName())
                  .channelType(
                      customInfo.getChannelType() != null
                          ? customInfo.getChannelType()
                          : TypeConvertor.toCallType(
                              event.getChannelInfo().getChannelType()))
                  .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
                  .hangupReasonCode(3)
                  .toJson())
              .build();
      // The reject result goes to CallResultObserver with the invite's context, which can lead to
      // the busy invite_closed broadcast for multi invites.
      SignalHelper.reject(
          rejectInviteParams,
          new CallResultObserver(this, multiCallInvite, event, customInfo));
      return;
    }

    // Metrics restart for the callee side before the state changes.
    connectRateData.clear();
    connectRateData
        .callId(callId)
        .isCaller(false)
        .waitTimeStart()
        .startTime();

    // 多人邀请也需要回调通话结束
    if (multiCallInvite) {
      callEndFlagSet.add(callId);
    }

    // 状态机 onInvited
    recorder.currentState.onInvited();

    // 初始化 RTC
    connectRateData.rtcInitCostTimeStart();
    // RTC init for an incoming call is timed between the two marks.
    rtcCallExtension.doReceiveCallAction();
    connectRateData.rtcInitCostTimeEnd();

    // 记录通话信息
    recorder.callId = customInfo.getCallId();
    // The inviter becomes the peer; the IM channel and requestId come from the event, not from the
    // extension.
    recorder.isCaller = false;
    recorder.otherUser.accId = event.getOperatorAccountId();
    recorder.imInfo.channelId = event.getChannelInfo().getChannelId();
    recorder.imInfo.channelName = event.getChannelInfo().getChannelName();
    recorder.imInfo.requestId = event.getRequestId();
    // A multi invite from a sender with the switch feature enabled takes the call type from its
    // extension; otherwise the signalling channel type decides.
    recorder.imInfo.callType = multiCallInvite && customInfo.isGroupCallSwitchEnabled()
        ? singleToGroupEventHandler.channelType(customInfo)
        : TypeConvertor.toCallType(event.getChannelInfo().getChannelType());
    recorder.imInfo.globalExtraCopy = customInfo.getGlobalExtra();
    recorder.imInfo.extraInfo = customInfo.getExtraInfo();
    recorder.imInfo.multiCallInvite = multiCallInvite;
    // The RTC channel name comes from the multi-call extension or from the ordinary extension's
    // channel name.
    recorder.rtcInfo.channelName = multiCallInvite
        ? singleToGroupEventHandler.rtcChannelName(customInfo)
        : customInfo.getChannelName();
    // Any multi invite implies capability; an ordinary invite asks the handler whether the
    // extension declares it for the inviter.
    recorder.remoteSingleToGroupCapable = multiCallInvite
        || singleToGroupEventHandler.supportsRemoteCapability(
            customInfo,
            recorder.otherUser.accId);
    // For a multi invite the original caller comes from the extension, since the inviter may be
    // another member.
    recorder.initialCallerAccId = multiCallInvite
        ? customInfo.getInitialCallerAccId()
        : event.getOperatorAccountId();
    // Multi invites also copy batch, invite and timeout metadata into the recorder through the
    // event handler.
    if (multiCallInvite) {
      singleToGroupEventHandler.applyInviteMetadata(event, customInfo);
    } else {
      CallLog.i(
          TAG,
          MiscUtils.newParameterMap("handleP2PInviteCapability", "callId", callId)
              .append("channelId", recorder.imChannelId())
              .append("remoteAccId", recorder.otherUser.accId)
              .append("remoteGroupCallSwitchEnabled", customInfo.isGroupCallSwitchEnabled())
              .append("capabilityOwner", customInfo.getCurrentUserAccId())
              .append("remoteSingleToGroupCapable", recorder.remoteSingleToGroupCapable)
              .toValue());
    }

    // pre Join RTC after
    if (recorder.configInfo.initRtcMode == 1
        || recorder.configInfo.initRtcMode == 2) {
      // Init modes 1 and 2 prepare RTC on invite arrival; mode 3 waits until accept.
      preJoinRtc();
    }

    CallLog.i(TAG, "handle valid invitation");
    // A multi invite uses the timeout carried in the invite; a value of 0 or less falls back to
    // the configured timeout in startCount.
    startCount(
        recorder.callId,
        multiCallInvite ? recorder.imInfo.inviteTimeoutMs : 0L);
    // Delegates are told last, after the countdown is running and the recorder is complete.
    delegateMgr.onReceiveInvited(TypeConvertor.toInviteInfo(recorder));
  }

  /**
   * Caller side after the peer rejects. BUSY_LINE extra text or reason 3 counts as busy: signal 3,
   * notify 3, record 5. Reason 2 counts as timeout: signal 0, notify 2, record 4. Anything else is
   * a plain reject: signal 0, notify 14, record 3.
   */
  private void handleRejectEvent(V2NIMSignallingEvent event) {
    String extra = event.getServerExtension();
    String reason;
    int reasonCode;
    int notifyReasonCode;
    int recordType;
    String externInfo = null;
    // 根据 customInfo 字段来判定，拒绝的原因，忙线，或者主动拒绝。
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(extra);
    // A missing extension defaults the reason to 14, the plain-reject path.
    if (customInfo != null) {
      reasonCode = customInfo.getHangupReasonCode(14);
      externInfo = customInfo.getExtraInfo();
    } else {
      reasonCode = 14;
    }
    if (TextUtils.equals(extra, BUSY_LINE) || reasonCode == 3) {
      reasonCode = 3;
      notifyReasonCode = 3;
      recordType = 5;
      reason = "reject as busy from " + event.getOperatorAccountId();
      CallLog.i(TAG, reason);
    } else if (reasonCode == 2) {
      notifyReasonCode = 2;
      reasonCode = 0;
      recordType = 4;
      reason = "reject by user from " + event.getOperatorAccountId() + " timeout.";
      CallLog.i(TAG, reason);
    } else {
      notifyReasonCode = 14;
      reasonCode = 0;
      recordType = 3;
      reason = "reject by user from " + event.getOperatorAccountId();
      CallLog.i(TAG, reason);
    }
    // 通话记录
    notifyRecord(
        new NERecord(
            event.getOperatorAccountId(),
            recorder.callType(),
            recordType,
            recorder.imChannelId()));
    // The record is written first because terminal resets the recorder whose call type and channel
    // id it reads. fromSignalType 2 turns terminal's cancel branch into close, since the invite is
    // already answered.
    terminal(
        recorder.callId,
        reasonCode,
        notifyReasonCode,
        2,
        reason,
        externInfo);
  }

  /**
   * Reached through relayInviteMemberStateChanged. It always sends an invite-state change; when
   * state is 2 and the context ended in a closed state, it then checks whether the call should end
   * with only this user left.
   */
  private void notifyInviteMemberStateChanged(
      NECallInviteRequestContext context,
      int state,
      long timestamp) {
    notifyMembersChanged(
        singleToGroupMemberSnapshotBuilder.buildInviteMemberInfo(
            context,
            state,
            timestamp),
        2);
    if (state == 2
        && isInviteTerminalClosedByRemoteOrTimeout(context)) {
      closeSingleToGroupCallIfOnlySelfWithoutPending("inviteMemberStateChanged");
    }
  }

  /**
   * Uses the live callId, so it has to run before resetState.
   */
  private void notifyCallEnd(int reason, String reasonMsg) {
    notifyCallEnd(recorder.callId, reason, reasonMsg, null);
  }

  /**
   * Delivers onCallEnd only if the id is in callEndFlagSet and removes it either way, so a second
   * notice for the same id is dropped and ids never added end silently. Valid metrics are reported
   * just before delegates are told.
   */
  private void notifyCallEnd(
      String channelBaseInfoId,
      int reason,
      String reasonMsg,
      String extra) {

    boolean hadEvaluate = false;
    if (callEndFlagSet.contains(channelBaseInfoId)) {
      hadEvaluate = true;
    }

    callEndFlagSet.remove(channelBaseInfoId);

    CallLog.i(
        TAG,
        new ParameterMap("notifyCallEnd")
            .append("errorCode", reason)
            .append("message", reasonMsg)
            .append("contains", hadEvaluate)
            .append("callId", channelBaseInfoId)
            .append("extraInfo", extra)
            .toValue());
    if (!hadEvaluate) {
      return;
    }

    // 上报数据
    if (connectRateData.isValid()) {
      CallEventReporter.reportCommonEvent(connectRateData);
    }

    // 根据参数数据设定，通知通话结束。
    NECallEndInfo callEndInfo = new NECallEndInfo(reason, reasonMsg, extra);
    delegateMgr.onCallEnd(callEndInfo);
  }

  /**
   * True only for video; joinRtc uses it to clear a leftover local video mute before joining.
   */
  public static boolean shouldClearLocalVideoMuteBeforeJoin(int callType) {
    return callType == NECallType.VIDEO;
  }

  /**
   * The RTC uid is passed to SyncJoinEventDispatcher together with an EngineSyncRunnable instead
   * of being applied here.
   */
  private void handleUserAudioMute(long avRtcUid, boolean enable) {
    SyncJoinEventDispatcher.handleSync(recorder, avRtcUid, new EngineSyncRunnable(this, avRtcUid, enable, (byte) 1));
  }

  private void handleUserVideoMute(long avRtcUid, boolean enable) {
    SyncJoinEventDispatcher.handleSync(recorder, avRtcUid, new EngineSyncRunnable(this, avRtcUid, enable, (byte) 0));
  }

  /**
   * Sets the peer flag only when the uid matches the original peer, but marks the member by accId
   * in any case. A media change event goes out only in a connected multi call and only for a
   * joined account.
   */
  private void applyUserAudioMute(long avRtcUid, boolean isMuteAudio, String accId) {
    P2PInfoRecorder.UserInfo otherUser = recorder.otherUser;
    if (otherUser.rtcUid == avRtcUid) {
      otherUser.isMuteAudio = isMuteAudio;
    }
    recorder.markMemberAudioMuted(accId, isMuteAudio);
    if (recorder.hasEverMulti
        && recorder.currentState.getStatus() == 3
        && recorder.joinedMemberAccIdsSnapshot().contains(accId)) {
      notifyMembersChanged(
          singleToGroupMemberSnapshotBuilder.buildMemberInfo(accId, 1, 0L),
          singleToGroupMediaChangeType());
    }
  }

  /**
   * Same rules as the audio variant, applied to the video mute flags.
   */
  private void applyUserVideoMute(long avRtcUid, boolean isMuteVideo, String accId) {
    P2PInfoRecorder.UserInfo otherUser = recorder.otherUser;
    if (otherUser.rtcUid == avRtcUid) {
      otherUser.isMuteVideo = isMuteVideo;
    }
    recorder.markMemberVideoMuted(accId, isMuteVideo);
    if (recorder.hasEverMulti
        && recorder.currentState.getStatus() == 3
        && recorder.joinedMemberAccIdsSnapshot().contains(accId)) {
      notifyMembersChanged(
          singleToGroupMemberSnapshotBuilder.buildMemberInfo(accId, 1, 0L),
          singleToGroupMediaChangeType());
    }
  }

  /**
   * An RTC init failure ends a call in progress with code 4; while idle it is ignored.
   */
  private void handleSdkInitFailed() {
    if (recorder.currentState.getStatus() != 0) {
      // error: local sdk init failed
      terminal(
          recorder.callId,
          4,
          4,
          "init rtc error.");
    }
  }

  /**
   * 加入 RTC 频道回调。
   *
   * @param result 错误码，0 为成功，其余为错误
   */
  private void handleJoinChannel(int result, long channelId, long elapsed) {
    // The RTC channel id and join timing are stored before the state check, so a callback that
    // arrives while idle still updates them.
    CallLog.i(
        TAG,
        "onJoinChannel result = "
            + result
            + " rtcChannelId = "
            + channelId
            + " time ="
            + elapsed);
    recorder.rtcInfo.channelId = channelId;
    connectRateData.rtcJoinTimeEnd()
        .rtcCid(channelId)
        .rtcUid(recorder.currentUserRtcUid())
        .rtcVideoTimeStart()
        .rtcAudioTimeStart();

    // A join completing after the call already ended is only logged.
    if (recorder.currentState.getStatus() == 0) {
      CallLog.w(TAG, "onJoinChannel on state idle.");
      return;
    }

    if (result == 0) {
      // The own account is looked up from the own rtcUid; a null result stops here without marking
      // anyone joined.
      String accId = recorder.getAccId(
          recorder.currentUserRtcUid(),
          true);
      if (accId == null) {
        CallLog.e(TAG, "onJoinChannel accId is null.");
        return;
      }
      recorder.markMemberJoined(accId);
      // The own join is recorded both in the recorder and in the invite manager, where it may
      // settle this user's own invite.
      singleToGroupInviteManager.markInviteJoined(accId, recorder.currentUserRtcUid());
      completeSingleToGroupInviteJoinIfNeeded(accId);
    } else {
      // 加入频道失败
      String message = MiscUtils.appendIntToString(result, "join rtc failed with rtc code ");
      // A failed join marks pending invites failed before terminal, so they carry the join failure
      // reason.
      singleToGroupInviteManager.markPendingInvitesJoinFailed(
          5,
          message);
      terminal(recorder.callId, 5, 5, message);
    }
  }

  /**
   * For the callee of an extra-member invite, joining RTC itself connects the call. While still in
   * state 2, the timer stops, the state machine takes its dialog step, the call is marked multi,
   * and delegates get a mode change and a join event. Ordinary invites and other states are left
   * alone.
   */
  private void completeSingleToGroupInviteJoinIfNeeded(String accId) {
    if (!recorder.imInfo.multiCallInvite) {
      return;
    }
    if (recorder.currentState.getStatus() != 2) {
      return;
    }
    timer.cancel();
    CallLog.i(TAG, "countdown cancel when single-to-group invitee joined rtc.");
    // Calls the state machine's dialog step, so later handlers see a state beyond invited.
    recorder.currentState.dialog();
    recorder.hasEverMulti = true;
    recorder.markMemberJoined(accId);
    NECallMemberInfo memberInfo = singleToGroupMemberSnapshotBuilder.buildMemberInfo(
        accId,
        1,
        0L);
    // The mode change is sized from the joined members after this user is recorded.
    delegateMgr.onCallModeChanged(new NECallModeChangeInfo(
        0,
        1,
        recorder.joinedMemberAccIdsSnapshot().size(),
        true));
    notifyMembersChanged(memberInfo, 0);
  }

  /**
   * rtc 频道退出回调。
   *
   * @param result 退出原因
   */
  private void handleLeaveChannel(int result) {
    // Leaving the RTC channel only logs; state is reset by terminal, not here.
    CallLog.i(
        TAG,
        "onLeaveChannel "
            + "set status idle when onLeaveChannel and reason is "
            + result);
  }

  /**
   * The handler is given to SyncJoinEventDispatcher with the remote uid and runs once it receives
   * the account. Joins while idle or flagged stale by the invite manager are ignored. Otherwise
   * the countdown stops, the state machine takes its dialog step, and both this user and the
   * joiner are marked joined.
   */
  private void handleUserJoined(long avRtcUid) {
    SyncJoinEventDispatcher.handleSync(recorder, avRtcUid, accId -> {
      CallLog.i(
          TAG,
          new ParameterMap("handleUserJoined")
              .append("uid", avRtcUid)
              .append("accId", accId)
              .toValue());
      int currentState = recorder.currentState.getStatus();
      if (currentState == 0) {
        CallLog.e(
            TAG,
            new ParameterMap("handleUserJoined")
                .append("currentState", currentState)
                .toValue());
        return;
      }

      if (singleToGroupInviteManager.shouldIgnoreStaleJoin(accId)) {
        NECallInviteRequestContext context = singleToGroupInviteManager.findInviteContextByInvitee(accId);
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupUserJoinedStale")
                .append("callId", recorder.callId)
                .append("uid", avRtcUid)
                .append("accId", accId)
                .append("inviteBatchId", context == null ? null : context.inviteBatchId)
                .append("requestId", context == null ? null : context.requestId)
                .append("state", context == null ? null : context.state)
                .toValue());
        return;
      }

      timer.cancel();
      CallLog.i(TAG, "countdown cancel when user was joined.");

      recorder.currentState.dialog();
      // This user is marked joined together with the joiner, so the joined count includes both
      // original parties.
      recorder.markMemberJoined(recorder.currentUserAccId());
      recorder.markMemberJoined(accId);
      singleToGroupInviteManager.markInviteJoined(accId, avRtcUid);

      CallLog.i(TAG, "onUserJoined set status diCallLog");

      CallLog.i(
          TAG,
          new ParameterMap("onUserJoined")
              .append("uid", avRtcUid)
              .append("accId", accId)
              .toValue());

      connectRateData.isRemoteJoinRtc(true);
      int joinedMemberCount = recorder.joinedMemberAccIdsSnapshot().size();
      // Two members in a call that never went multi connect as one-to-one. A third member, or any
      // join into a multi call, sends member changes, with a one-time mode change first. Example:
      // 2 joined and not multi give onCallConnected; 3 joined give a mode change with 3 and then a
      // join event.
      if (joinedMemberCount < 3 && !recorder.hasEverMulti) {
        delegateMgr.onCallConnected(TypeConvertor.toNECallInfo(recorder));
      } else {
        boolean firstMulti = !recorder.hasEverMulti;
        if (firstMulti) {
          recorder.hasEverMulti = true;
          delegateMgr.onCallModeChanged(new NECallModeChangeInfo(
              0,
              1,
              joinedMemberCount,
              true));
        }
        notifyMembersChanged(
            singleToGroupMemberSnapshotBuilder.buildMemberInfo(
                accId,
                1,
                0L),
            0);
      }
    });
    // Runs right after the handler is passed to the dispatcher, whether that handler has run yet
    // or later ignores the join.
    singleToGroupMissingMemberRecoverer.recoverIfNeededForRtcUid(avRtcUid, "rtcUserJoin");
  }

  private void handleFirstVideoFrameDecoded(long avRtcUid) {
    CallLog.i(
        TAG,
        new ParameterMap("onFirstVideoFrameDecoded")
            .append("rtcUid", avRtcUid)
            .toValue());
    // The first-frame mark for the member is passed to SyncJoinEventDispatcher with an
    // EngineInviteCallbacks bound to this engine.
    SyncJoinEventDispatcher.handleSync(recorder, avRtcUid, new EngineInviteCallbacks(this));
    connectRateData.rtcVideoTimeEnd();
    connectRateData.firstVideoFrameTimeEnd();

    // Metrics are sent once both first frames are in, so whichever frame type arrives second
    // triggers the report.
    if (connectRateData.isRtcAudioTimeAvailable()) {
      CallEventReporter.reportCommonEvent(connectRateData);
    }
  }

  /**
   * Reached through relayFirstVideoFrameMark. It records video as available and sends a media
   * change only in a connected multi call for a joined account.
   */
  private void onFirstVideoFrameMember(String accId) {
    recorder.markMemberVideoAvailable(accId, true);
    if (recorder.hasEverMulti
        && recorder.currentState.getStatus() == 3
        && recorder.joinedMemberAccIdsSnapshot().contains(accId)) {
      notifyMembersChanged(
          singleToGroupMemberSnapshotBuilder.buildMemberInfo(accId, 1, 0L),
          singleToGroupMediaChangeType());
    }
  }

  /**
   * Acts only in state 3. A multi call with at least 2 members left, or with invites still
   * pending, continues with a leave change. Otherwise the call ends with notify 20 when reason is
   * 0 and 19 for any other reason. Example: one of 3 leaves a multi call and 2 remain, so it
   * continues; the peer leaves a one-to-one call and it ends.
   */
  private void handleUserLeave(long rtcUid, int reason) {
    SyncJoinEventDispatcher.handleSync(recorder, rtcUid, accId -> {
      CallLog.i(
          TAG,
          new ParameterMap("onUserLeave")
              .append("uid", rtcUid)
              .append("accId", accId)
              .append("reason", reason)
              .toValue());
      int currentState = recorder.currentState.getStatus();
      if (currentState != 3) {
        CallLog.e(
            TAG,
            new ParameterMap("handleUserLeave")
                .append("currentState", currentState)
                .toValue());
        return;
      }

      boolean hadEverMulti = recorder.hasEverMulti;
      // The member entry is built before markMemberLeft, so the event still carries the member's
      // data along with its leave time.
      NECallMemberInfo memberInfo = singleToGroupMemberSnapshotBuilder.buildMemberInfo(
          accId,
          2,
          System.currentTimeMillis());
      recorder.markMemberLeft(accId);
      int remainingCount = recorder.joinedMemberAccIdsSnapshot().size();
      // hasEverMulti was read before any change, so a multi call keeps its multi rules for this
      // leave.
      if (hadEverMulti && remainingCount >= 2) {
        notifyMembersChanged(memberInfo, 1);
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupUserLeave")
                .append("callId", recorder.callId)
                .append("accId", accId)
                .append("remainingCount", remainingCount)
                .toValue());
        return;
      }
      int pendingInviteeCount = singleToGroupInviteManager.pendingInviteeCount();
      if (hadEverMulti && pendingInviteeCount > 0) {
        notifyMembersChanged(memberInfo, 1);
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupUserLeaveWithPendingInvite")
                .append("callId", recorder.callId)
                .append("accId", accId)
                .append("remainingCount", remainingCount)
                .append("pendingCount", pendingInviteeCount)
                .toValue());
        return;
      }

      // Signal reason 0 with no state check; the message names the leaving uid and the RTC reason.
      int code = reason == 0 ? 20 : 19;
      terminal(
          recorder.callId,
          0,
          code,
          "user " + rtcUid + " leave rtc channel with reason " + reason);
    });
  }

  private void handleRtcFirstAudioFrameDecoded(long rtcUid) {
    CallLog.i(
        TAG,
        new ParameterMap("onFirstAudioFrameDecoded")
            .append("rtcUid", rtcUid)
            .toValue());
    connectRateData.rtcAudioTimeEnd();
    connectRateData.firstAudioFrameTimeEnd();

    // Audio calls report metrics on the first audio frame; video calls wait until the video timing
    // is also available.
    if (recorder.callType() == NECallType.AUDIO
        || connectRateData.isRtcVideoTimeAvailable()) {
      CallEventReporter.reportCommonEvent(connectRateData);
    }
  }

  /**
   * RTC 连接状态回调
   */
  private void handleDisconnected(int reason) {
    // RTC 断开连接，结束通话。
    CallLog.i(TAG, new ParameterMap("onDisconnect").append("reason", reason).toValue());
    // An RTC disconnect ends the call with notify 10 and signal reason 0, with the RTC reason in
    // the message.
    terminal(
        recorder.callId,
        0,
        10,
        MiscUtils.appendIntToString(reason, "local rtc disconnected with reason code "));
  }

  /**
   * Handles one-to-one call-type control. Only cid 3 and 2 are processed, and nothing while idle.
   * A cid 3 request for the type already in use is answered at once with state 2. Other cid 3
   * states are applied directly. A cid 3 request is auto-accepted when the target type needs no
   * confirmation, otherwise delegates see state 1. cid 2 applies as accepted or pending by the
   * same confirmation flags.
   */
  private void handleControlEvent(V2NIMSignallingEvent event) {
    if (handleSingleToGroupControlEvent(event)) {
      return;
    }

    // The extension is parsed with Gson; unparsable or empty extensions give null and are dropped
    // after logging.
    P2PControlInfo controlInfo = GsonUtils.fromJson(event.getServerExtension(),
        P2PControlInfo.class);
    CallLog.i(TAG, "control " + event + " -info " + controlInfo);
    if (controlInfo == null) {
      CallLog.e(TAG, "controlInfo is null");
      return;
    }
    int currentState = recorder.currentState.getStatus();
    if (controlInfo.getCid() != 3
        && controlInfo.getCid() != 2) {
      return;
    }

    if (currentState == 0) {
      return;
    }

    V2NIMSignallingChannelType switchChannelType = TypeConvertor.toChannelType(controlInfo.getType());
    // 如果当前类型和需要变更的类型一致，并且是请求切换的操作
    if (recorder.callType() == controlInfo.getType()
        && controlInfo.getState() == 1) {
      CallLog.w(
          TAG,
          "currentType-" + recorder.callType() + " is the same as the type from control.");
      // The answer restates the current type with state 2, so the requester can settle its own
      // switch.
      SignalHelper.control(
          recorder,
          P2PControlInfo.instance()
              .cid(3)
              .type(switchChannelType.getValue())
              .state(2),
          new ThrowingDispatcher((byte) 21));
      return;
    }

    boolean enableVideo2Audio = recorder.configInfo.video2Audio;
    boolean enableAudio2Video = recorder.configInfo.audio2Video;
    // 无需对方确认的切换
    boolean withoutConfirm =
        switchChannelType == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO && !enableVideo2Audio
            || switchChannelType == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_VIDEO && !enableAudio2Video;

    // withoutConfirm compares the target type with the receiver's own confirmation flags.
    if (controlInfo.getCid() == 3) {
      if (controlInfo.getState() != 1) {
        handleSwitchCallTypeResult(switchChannelType, controlInfo.getState());
        return;
      }
      // 如果收到的是请求类型
      if (withoutConfirm) {
        // The acceptance is sent before the local switch is applied; its result only goes to a
        // ThrowingDispatcher.
        sendSwitchCallTypeAccept(switchChannelType);
        handleSwitchCallTypeResult(switchChannelType, 2);
        return;
      }
      // With confirmation required, delegates receive state 1 and the type stays unchanged until a
      // later message.
      handleSwitchCallTypeResult(switchChannelType, 1);
      return;
    }

    // 为了兼容之前版本，默认处理。
    if (withoutConfirm) {
      handleSwitchCallTypeResult(switchChannelType, 2);
    } else {
      handleSwitchCallTypeResult(switchChannelType, 1);
    }
  }

  /**
   * Reached through onAutoAcceptResult; only logs.
   */
  private static void logAutoAcceptResult(CommonResult res) {
    CallLog.w(TAG, "auto response accept. result is " + res);
  }

  /**
   * Builds the same cid 3, state 2 reply used for duplicate requests, carrying the target type.
   */
  private void sendSwitchCallTypeAccept(V2NIMSignallingChannelType channelType) {
    SignalHelper.control(
        recorder,
        P2PControlInfo.instance()
            .cid(3)
            .type(channelType.getValue())
            .state(2),
        new ThrowingDispatcher((byte) 20));
  }

  /**
   * Reached through onSwitchCallTypeAcceptResult; only logs.
   */
  private static void logSwitchCallTypeAcceptResult(CommonResult res) {
    CallLog.w(TAG, "auto response switch call type accept. result is " + res);
  }

  /**
   * State 2 commits the type to the recorder and switches local video off for audio or on for
   * video; every state is then passed to delegates as an NECallTypeChangeInfo.
   */
  private void handleSwitchCallTypeResult(V2NIMSignallingChannelType type, int state) {
    CallLog.i(
        TAG,
        new ParameterMap("handleSwitchCallTypeResult")
            .append("type", type)
            .append("state", state)
            .toValue());
    if (state == 2) {
      // 设置类型后，界面开启对应的视频流
      recorder.imInfo.callType = TypeConvertor.toCallType(type);
      if (type.getValue() == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO.getValue()) {
        rtcCallExtension.enableLocalVideo(false);
      } else if (type.getValue() == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_VIDEO.getValue()) {
        rtcCallExtension.enableLocalVideo(true);
      }
    }

    delegateMgr.onCallTypeChange(new NECallTypeChangeInfo(type.getValue(), state));
  }

  /**
   * 对方接听
   */
  private void handleAcceptEvent(V2NIMSignallingEvent event) {
    // Caller side after the peer accepts. The peer's multi-call capability is refreshed from the
    // accept extension, wait timing ends, and RTC is joined now unless it was already joined at
    // call time.
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(event.getServerExtension());
    CallLog.i(
        TAG,
        "accept by user from "
            + event.getOperatorAccountId()
            + ", isJoinRtcWhenCall: "
            + rtcCallExtension.isJoinRtcWhenCall());
    // A null extension is passed to the handler as null; the log shows false and null for the
    // missing fields.
    recorder.remoteSingleToGroupCapable = singleToGroupEventHandler.supportsRemoteCapability(
        customInfo,
        recorder.otherUser.accId);
    CallLog.i(
        TAG,
        new ParameterMap("handleP2PAcceptCapability")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("remoteAccId", recorder.otherUser.accId)
            .append("remoteGroupCallSwitchEnabled", customInfo != null && customInfo.isGroupCallSwitchEnabled())
            .append("capabilityOwner", customInfo == null ? null : customInfo.getCurrentUserAccId())
            .append("remoteSingleToGroupCapable", recorder.remoteSingleToGroupCapable)
            .toValue());
    connectRateData.waitTimeEnd();
    // With join-at-call, onCallResult already called joinRtc, so joining again here is skipped.
    if (!rtcCallExtension.isJoinRtcWhenCall()) {
      joinRtc();
    }
  }

  private void handleCloseEvent(V2NIMSignallingEvent event) {
    int reasonCode = 0;
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(event.getServerExtension());
    String extra = null;
    if (customInfo != null) {
      reasonCode = customInfo.getHangupReasonCode(0);
      extra = customInfo.getExtraInfo();
    }
    // Reason 0 from the extension is notified as 16, other reasons pass through; fromSignalType 3
    // stops terminal from sending close back.
    terminal(
        recorder.callId,
        reasonCode,
        reasonCode == 0 ? 16 : reasonCode,
        3,
        "close by user from " + event.getOperatorAccountId(),
        extra);
  }

  private void handleJoinEvent(V2NIMSignallingEvent event) {
    V2NIMSignallingMember member = event.getMember();
    // The member's rtcUid is stored before the join is forwarded, so the dispatcher can map the
    // uid when the RTC side reports the join.
    recorder.batchUpdateRtcUid(Collections.singletonList(member));
    SyncJoinEventDispatcher.sendJoinEvent(recorder, event);
  }

  // ********************** 离线状态处理 **************************
  private void handleOfflineEvents(List<V2NIMSignallingEvent> events) {
    // Replays missed events. Only the last valid invite is kept, and it is dropped when a cancel
    // with the same requestId appears anywhere in the batch, including in events from other
    // channels. Join and accept for the current multi call are replayed in order, as is a close
    // for the current channel. Example: invite r1, invite r2, cancel r2 handles nothing; invite
    // r1, cancel r1, invite r2 handles r2.
    if (events == null || events.isEmpty()) {
      return;
    }

    CallLog.i(TAG, "handleOfflineEvents");
    HashSet<String> cancelIds = new HashSet<>();
    V2NIMSignallingEvent inviteEvent = null;
    for (V2NIMSignallingEvent event : events) {
      if (event == null || event.getChannelInfo() == null) {
        continue;
      }

      V2NIMSignallingEventType eventType = event.getEventType();
      V2NIMSignallingChannelInfo channelInfo = event.getChannelInfo();
      // Cancels from other channels are still collected because the latest invite may belong to
      // such a channel.
      if (!TextUtils.equals(recorder.imChannelId(), channelInfo.getChannelId())
          && eventType != V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE) {
        CallLog.i(TAG, "handle offline event type = " + eventType + " filter");
        if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE) {
          String requestId = event.getRequestId();
          cancelIds.add(TextUtils.isEmpty(requestId) ? "" : requestId);
        }
        continue;
      }
      // Invalid invites are skipped here and never become the latest invite.
      if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE
          && !SingleToGroupSignalCodec.isValidInviteExtension(
              P2PCustomInfo.fromJson(event.getServerExtension()))) {
        CallLog.i(TAG, "handle offline event type = " + eventType + " filter");
        continue;
      }

      // 多个邀请信令只处理最后一条，并用收到的取消信令过滤。
      if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE) {
        CallLog.i(
            TAG,
            "handle offline event type = " + eventType + " filter" +
                " set latestInvite requestId = " + event.getRequestId());
        inviteEvent = event;
      } else if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE) {
        CallLog.i(
            TAG,
            "handle offline event type =  " + eventType + " filter"
                + " requestId = " + event.getRequestId());

        String requestId = event.getRequestId();
        cancelIds.add(TextUtils.isEmpty(requestId) ? "" : requestId);

      } else if (shouldReplaySingleToGroupOfflineEvent(recorder, event)) {
        CallLog.i(
            TAG,
            new ParameterMap("replaySingleToGroupOfflineEvent")
                .append("callId", recorder.callId)
                .append("channelId", recorder.imChannelId())
                .append("eventType", eventType)
                .append("requestId", event.getRequestId())
                .append("member", event.getMember())
                .toValue());
        // Replayed through handleSignallingEvent, so the duplicate filter and multi handlers apply
        // as for live events.
        handleSignallingEvent(event);
      } else if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CLOSE
          && TextUtils.equals(recorder.imChannelId(), channelInfo.getChannelId())) {
        CallLog.i(
            TAG,
            "handle offline event type = " + eventType + " filter"
                + " requestId = " + event.getRequestId());
        handleSignallingEvent(event);
      }
    }

    if (inviteEvent != null) {
      String requestId = inviteEvent.getRequestId();
      String requestIdKey = TextUtils.isEmpty(requestId) ? "" : requestId;
      CallLog.i(
          TAG,
          "handle offline event latest invite is not null, handle offline invite." +
              " requestId = " + requestId);
      // The invite is handled after the loop, after every other replayed event.
      if (!cancelIds.contains(requestIdKey)) {
        CallLog.i(TAG, "handle offline event latest invite is not canceled, handle offline invite.");
        handleSignallingEvent(inviteEvent);
      } else {
        CallLog.i(TAG, "handle offline event latest invite is canceled, skip handling invite.");
      }
    }
  }

  /**
   * True only for join or accept events on the current IM channel when the feature is on, and then
   * either the call is already multi or the event's extension marks a multi invite.
   */
  public static boolean shouldReplaySingleToGroupOfflineEvent(
      P2PInfoRecorder recorder,
      V2NIMSignallingEvent event) {
    if (recorder == null || event == null || event.getChannelInfo() == null) {
      return false;
    }
    if (!recorder.configInfo.enableSingleToGroupCall) {
      return false;
    }
    if (!stringEquals(recorder.imChannelId(), event.getChannelInfo().getChannelId())) {
      return false;
    }

    V2NIMSignallingEventType eventType = event.getEventType();
    if (eventType != V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_JOIN
        && eventType != V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT) {
      return false;
    }
    if (recorder.hasEverMulti) {
      return true;
    }
    P2PCustomInfo customInfo = P2PCustomInfo.fromJson(event.getServerExtension());
    return SingleToGroupSignalCodec.isInvite(customInfo);
  }

  /**
   * Null-safe equality: two nulls are equal, while a null and any string are not.
   */
  private static boolean stringEquals(String left, String right) {
    if (left == null) {
      return right == null;
    }
    return left.equals(right);
  }

  // ********************************* Impl *********************************

  @Override
  public void addCallDelegate(NECallEngineDelegate delegate) {
    CallLog.iApi(
        TAG,
        new ParameterMap("addCallDelegate")
            .append("delegate", delegate)
            .toValue());

    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("addCallDelegate");
    // Adding and removing delegates does not depend on call state and is reported with the current
    // callId.
    delegateMgr.addCallback(delegate);
    event.callId(recorder.callId).param("delegate", String.valueOf(delegate)).toReport();
  }

  @Override
  public void removeCallDelegate(NECallEngineDelegate delegate) {
    CallLog.iApi(
        TAG,
        new ParameterMap("removeCallDelegate")
            .append("delegate", delegate)
            .toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("removeCallDelegate");
    // Removal passes the delegate to the manager; no return value reports whether it was
    // registered.
    delegateMgr.removeCallback(delegate);
    event.callId(recorder.callId).param("delegate", String.valueOf(delegate)).toReport();
  }

  @Override
  public void setTimeout(long time) {
    CallLog.iApi(TAG, new ParameterMap("setTimeout").append("millisecond", time).toValue());
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("setTimeout");
    // The value, in milliseconds, is read when a countdown or extra-member invite starts and when
    // queued signals are replayed; a running countdown keeps its deadline.
    recorder.configInfo.timeout = time;
    event.callId(recorder.callId).param("time", time).toReport();
  }

  /**
   * Stores the account and uid and registers the signalling and login listeners. Any Throwable is
   * logged and swallowed, so a failure in the login registration can leave the signalling listener
   * registered alone.
   */
  public void preInit(String appKey, String currentAccId, long customRtcUid) {
    CallLog.iApi(
        TAG,
        MiscUtils.newParameterMap("preInit", "accId", currentAccId)
            .append("rtcUId", customRtcUid)
            .toValue());
    recorder.appKey = appKey;
    recorder.currentUser.accId = currentAccId;
    this.customRtcUid = customRtcUid;
    try {
      // First to add signalListener.
      NimSignallingWrapper.addSignallingListener(signallingListener);
      NIMClient.getService(V2NIMLoginService.class).addLoginListener(loginListener);
      CallLog.i(TAG, "preInit executed successfully.");
    } catch (Throwable th) {
      CallLog.e(TAG, "preInit error with " + th);
    }
  }

  public P2PInfoRecorder getRecorder() {
    CallLog.iApi(TAG, new ParameterMap("getRecorder").append("recorder", recorder).toValue());
    // Returns the live recorder, so changes made by the caller affect the engine.
    return recorder;
  }

  @Override
  public void setCallRecordProvider(NERecordProvider callRecordProvider) {
    CallLog.iApi(
        TAG,
        new ParameterMap("setCallRecordProvider")
            .append("recordProvider", callRecordProvider)
            .toValue());
    // A null provider restores the default one.
    if (callRecordProvider != null) {
      recordProvider = callRecordProvider;
    } else {
      recordProvider = new DefaultNERecordProvider();
    }
  }

  /**
   * 重置状态记录信息。
   */
  private void resetState() {
    // Order matters: pending sync events and recovery are cleared and the timer is stopped before
    // the recorder resets, then the duplicate filter is cleared and the extension resets its call
    // state.
    CallLog.i(TAG, "reset State!");

    // Local action 6 is reported on each reset, including the one inside terminal.
    NECallLocalActionMgr.getInstance().onLocalAction(
        6,
        0,
        null);

    SyncJoinEventDispatcher.clear();
    singleToGroupMissingMemberRecoverer.reset();
    timer.cancel();
    recorder.reset();
    EventFilterHelper.reset(); // 清除消息过滤
    rtcCallExtension.doResetCallStateAction();
  }

  /**
   * 资源释放
   */
  @Override
  public void destroy() {
    CallLog.i(TAG, "destroy");
    CallEventReporter.CallKitApiEvent event = new CallEventReporter.CallKitApiEvent("destroy");
    // The timer is cancelled and callEndFlagSet cleared before any teardown, so a live call ending
    // here produces no onCallEnd.
    timer.cancel();
    callEndFlagSet.clear();
    // Any custom record provider is dropped and replaced by the default one.
    recordProvider = new DefaultNERecordProvider();

    // A live call is ended without state check, record or notification (notify type 0), and its
    // signals run on a snapshot.
    if (recorder.currentState.getStatus() != 0) {
      TerminalOptions terminalOptions = new TerminalOptions.Builder()
          .checkId(recorder.callId)
          .reasonCode(0)
          .terminalNotifyType(0)
          .enableStateCheck(false)
          .needRecord(false).build();
      terminal(terminalOptions, null);
    }

    // Delegates, recorder data, queued resends and the event filter are all cleared after
    // teardown.
    delegateMgr.clear();
    recorder.destroy();
    toBeClosedChannelQueue.clear();
    EventFilterHelper.reset();

    // 释放 RTC 扩展
    if (rtcCallExtension != null) {
      // The extension is told to unit and then swapped for the manager's current one, which may be
      // the same object or null.
      rtcCallExtension.onKitUnit();
      rtcCallExtension = NECallExtensionMgr.getInstance().getCallExtension();
    }

    // The listeners are removed last, after the final signals have been sent.
    NimSignallingWrapper.removeSignallingListener(signallingListener);
    NIMClient.getService(V2NIMLoginService.class).removeLoginListener(loginListener);
    // 强制刷新日志
    CallLog.flush(true);
    event.toReport();
  }

  /**
   * 结束通话，根据当前状态发送对应的信令
   *
   * @param terminateOptions 挂断信号携带字段
   */
  private void terminal(TerminalOptions terminateOptions, NEResultObserver<CommonResult<Void>> resultObserver) {
    // Order: id check, optional state check, snapshot, closing of pending invites, extension
    // build, signalling by state on the snapshot, then leaveRtc, resetState, observer success and
    // the optional immediate onCallEnd. Signalling results arrive later against the snapshot, so
    // they can still act after the live recorder is reset.
    CallLog.i(
        TAG,
        new ParameterMap("terminal")
            .append("options", terminateOptions)
            .append("observer", resultObserver)
            .toValue());
    // checkType 1 compares the callId and 2 the IM channel id; any other type, or an empty current
    // id, skips the check.
    String innerId = getInnerId(terminateOptions.checkType);
    if (!TextUtils.isEmpty(innerId) && !TextUtils.equals(innerId, terminateOptions.checkId)) {
      String message = StringFormatter.startBuilder("terminal error,current innerId is ", innerId, ", handle checkId is ")
          .append(terminateOptions.checkId).toString();
      CallLog.e(TAG, message);
      notifyFailResult(
          resultObserver,
          130009,
          message);
      return;
    }
    // canOperate(2) is always evaluated, but it only blocks when enableStateCheck is set, which is
    // the case for hangup.
    int hangupOperate = recorder.canOperate(2);
    if (terminateOptions.enableStateCheck && hangupOperate != 0) {
      CallLog.e(TAG, "hangup status error, code is " + hangupOperate);
      notifyFailResult(resultObserver, hangupOperate, "operation error.");
      return;
    }

    // 复制当前状态
    P2PInfoRecorder record = recorder.cloneNew();
    // The signal extension marks the call as multi whenever it has ever been multi, so every
    // member reads it as a multi-call event.
    String extraInfo;
    boolean localSingleToGroupLeaveOnly = isLocalSingleToGroupLeaveOnly(record, terminateOptions);
    // Pending invites are marked closed with state 9 and the terminal reason before any signal
    // goes out.
    if (!localSingleToGroupLeaveOnly) {
      // 仅离开时不关闭其他被邀请人的邀请
      singleToGroupInviteManager.markPendingInvitesClosed(
          9,
          terminateOptions.reasonCode,
          terminateOptions.reasonMessage);
    }

    extraInfo = P2PCustomInfo.instance()
        .globalExtra(recorder.imInfo.globalExtraCopy)
        .rtcChannelName(recorder.rtcInfo.channelName)
        .channelType(localSingleToGroupLeaveOnly || record.hasEverMulti
            ? SingleToGroupSignalCodec.DEFAULT_MULTI_CHANNEL_TYPE
            : recorder.callType())
        .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
        .hangupReasonCode(terminateOptions.reasonCode)
        .extraInfo(terminateOptions.extraInfo)
        .toJson();

    // 判断当前状态
    if (record.currentState.getStatus() == 1) {
      // State 1 takes the cancel path, which can be parked when the channel id is not known yet.
      doSignalCancelAction(record, terminateOptions, extraInfo);
    } else if (record.currentState.getStatus() == 2) {
      // State 2 takes the reject path, which sends close instead when the inviter already
      // cancelled.
      doSignalRejectAction(record, terminateOptions, extraInfo);
    } else if (record.currentState.getStatus() == 3) {
      if (localSingleToGroupLeaveOnly) {
        // The leave-only path returns early because its callback leaves RTC, resets state and
        // answers the observer after the leave result.
        doSignalLeaveAction(record, terminateOptions, extraInfo, resultObserver);
        return;
      }
      // State 3 takes the close path unless the close came from the other side.
      doSignalCloseAction(record, terminateOptions, extraInfo);
    } else if (TextUtils.isEmpty(record.imChannelId())) {
      // Idle with no channel only logs, but RTC is still left and state reset below.
      CallLog.i(TAG, "terminal with empty channelId.");
    }

    // 先保存 callId，重置后用于通知通话结束。
    String savedBaseInfoId = recorder.callId;
    // RTC is left and state reset right after the signal is issued, without waiting for its
    // result.
    leaveRtc();
    resetState();
    // The observer hears success even if the signal later fails; that failure is queued for resend
    // on re-login.
    notifySuccessResult(resultObserver, null);

    // Notify type 1 delivers onCallEnd at once; type 2 waits for a 200 signalling result, and 0
    // does not notify here.
    if (terminateOptions.terminalNotifyType == 1) {
      notifyCallEnd(
          savedBaseInfoId,
          terminateOptions.notifyReasonCode,
          terminateOptions.reasonMessage,
          terminateOptions.extraInfo);
    }
  }

  /**
   * Internal ending with no state check and no record; fromSignalType tells the signal helpers
   * which remote signal caused the ending.
   */
  private void terminal(
      String checkId,
      int reasonCode,
      int notifyReasonCode,
      int fromSignalType,
      String reasonMessage,
      String extraInfo) {
    terminal(
        new TerminalOptions.Builder()
            .checkId(checkId)
            .reasonCode(reasonCode)
            .extraInfo(extraInfo)
            .notifyReasonCode(notifyReasonCode)
            .fromSignalType(fromSignalType)
            .reasonMessage(reasonMessage)
            .enableStateCheck(false)
            .needRecord(false)
            .build(),
        null);
  }

  /**
   * Same as the six-argument form but fromSignalType and extraInfo keep the builder defaults.
   */
  private void terminal(String checkId, int reasonCode, int notifyReasonCode, String reasonMessage) {
    terminal(
        new TerminalOptions.Builder()
            .checkId(checkId)
            .reasonCode(reasonCode)
            .notifyReasonCode(notifyReasonCode)
            .reasonMessage(reasonMessage)
            .enableStateCheck(false)
            .needRecord(false)
            .build(),
        null);
  }

  private void doSignalCancelAction(P2PInfoRecorder record, TerminalOptions options, String signalExtraInfo) {
    // fromSignalType 2, a peer reject, turns the cancel into a close, since the invite is already
    // answered.
    if (options.fromSignalType == 2) {
      doSignalCloseAction(record, options, signalExtraInfo);
    } else {
      // The IM channel id is set only in onCallResult, so a hangup before that result parks the
      // cancel in toBeCancelledInfo and onCallResult sends it.
      if (TextUtils.isEmpty(record.imChannelId())) {
        // 频道 id 还不存在时，记录待取消信息，呼叫结果返回后再取消。
        toBeCancelledInfo = new ToBeCancelledInfo(
            record.callId,
            record.imInfo.requestId,
            record.otherUser.accId,
            record.callType(),
            P2PCustomInfo.instance()
                .globalExtra(record.imInfo.globalExtraCopy)
                .rtcChannelName(record.rtcInfo.channelName)
                .channelType(SingleToGroupSignalCodec.extensionChannelType(record))
                .groupCallSwitchEnabled(record.configInfo.enableSingleToGroupCall)
                .hangupReasonCode(options.reasonCode)
                .extraInfo(options.extraInfo)
                .toJson());
      } else {
        // The cancel result goes through EngineResultObserver to onSignalCancelResult, which then
        // also sends close.
        SignalHelper.cancel(
            record,
            options.reasonCode,
            options.extraInfo,
            new EngineResultObserver(this, record, options, signalExtraInfo, (byte) 0));
      }
    }
  }

  private void doSignalRejectAction(P2PInfoRecorder record, TerminalOptions options, String signalExtraInfo) {
    // 由对方取消触发时直接走关闭流程。
    if (options.fromSignalType == 1) {
      // fromSignalType 1, an inviter cancel, turns the reject into a close.
      doSignalCloseAction(record, options, signalExtraInfo);
    } else {
      // The reject result goes through EngineResultObserver to onSignalRejectResult.
      SignalHelper.reject(
          record,
          options.reasonCode,
          options.extraInfo,
          new EngineResultObserver(this, record, options, signalExtraInfo, (byte) 2));
    }
  }

  private void doSignalLeaveAction(
      P2PInfoRecorder record,
      TerminalOptions options,
      String signalExtraInfo,
      NEResultObserver<CommonResult<Void>> resultObserver) {
    // Only the leave signal is sent, so other members stay in the channel.
    SignalHelper.leave(
        new LeaveParam(
            record.imChannelId(),
            record.configInfo.enableSignalOffline,
            signalExtraInfo),
        result -> {
          // A failed leave is queued for resend on re-login, but local teardown still happens.
          if (!result.isSuccessful()) {
            recordToTerminalInfo(
                record,
                options,
                signalExtraInfo,
                V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_LEAVE);
          }
          leaveRtc();
          resetState();
          notifySuccessResult(resultObserver, null);

          // onCallEnd follows only for notify type 2 with a 200 reply, using reason 15.
          if (options.terminalNotifyType == 2
              && result.code == 200) {
            notifyCallEnd(record.callId, 15, null, options.extraInfo);
          }
        });
  }

  private void doSignalCloseAction(P2PInfoRecorder record, TerminalOptions options, String signalExtraInfo) {
    // fromSignalType 3 means the other side closed the channel, so nothing is sent back.
    if (options.fromSignalType == 3) {
      return;
    }
    // The close result goes through EngineResultObserver to onSignalCloseResult.
    SignalHelper.close(
        record,
        signalExtraInfo,
        new EngineResultObserver(this, record, options, signalExtraInfo, (byte) 1));
  }

  /**
   * Leaves RTC in three steps and only logs the result code; a failure does not stop terminal.
   */
  private void leaveRtc() {
    rtcCallExtension.beforeLeaveChannel();
    int code = rtcCallExtension.toLeaveChannel();
    rtcCallExtension.afterLeaveChannel();
    CallLog.i(
        TAG,
        new ParameterMap("leaveRtcResult")
            .append("resultCode", code)
            .toValue());
  }

  private void recordToTerminalInfo(
      P2PInfoRecorder infoRecorder,
      TerminalOptions options,
      String signalExtraInfo,
      V2NIMSignallingEventType eventType) {
    ToTerminalCall toTerminalCall = new ToTerminalCall(
        infoRecorder,
        options,
        signalExtraInfo,
        eventType);
    // Entries wait in FIFO order and are drained by the login listener on the next logged-in
    // status.
    toBeClosedChannelQueue.offer(toTerminalCall);
  }

  /**
   * Success always carries code 0 and the message success.
   */
  private <T> void notifySuccessResult(NEResultObserver<CommonResult<T>> resultObserver, T obj) {
    notifyResult(
        resultObserver,
        new CommonResult<>(
            0,
            "success",
            null,
            obj));
  }

  private <T> void notifyFailResult(
      NEResultObserver<CommonResult<T>> resultObserver,
      int code,
      String message) {
    CommonResult<T> result = new CommonResult<>(code, message);
    // The failure is passed through toCallResult before delivery, so observers see the converted
    // code.
    notifyResult(resultObserver, result.toCallResult());
  }

  private <T> void notifyResult(NEResultObserver<CommonResult<T>> resultObserver, CommonResult<T> result) {
    CallLog.i(
        TAG,
        new ParameterMap("notifyResult")
            .append("observer", resultObserver)
            .append("result", result)
            .toValue());
    // A null observer is allowed; the result is still logged.
    if (resultObserver == null) {
      return;
    }

    resultObserver.onResult(result);
  }

  // ****************************** 信令发送 *************************
  private JSONObject getDefaultPushConfig(P2PInfoRecorder record) {
    JSONObject jsonObject = new JSONObject();
    // A null record yields an empty payload object.
    if (record == null) {
      CallLog.e(TAG, "getDefaultPushConfig but recorder is null");
      return jsonObject;
    }
    try {
      JSONObject nertcCallkit = new JSONObject();
      nertcCallkit.put("callType", record.callType());
      // The default payload carries the call type, a display name with a localized fallback
      // nickname, the account and the requestId, under nertcCallkit; it needs the context from
      // setup.
      nertcCallkit.put(
          "displayName",
          CallUtils.getName(
              record.getCurrentAccId(),
              context.getString(R.string.call_signal_call_type_user_nick_default)));
      nertcCallkit.put("accId", record.getCurrentAccId());
      nertcCallkit.put("requestId", record.imInfo.requestId);
      jsonObject.put("nertcCallkit", nertcCallkit);
    } catch (Exception e) {
      CallLog.e(TAG, "Failed to create default push payload", e);
    }
    return jsonObject;
  }

  /**
   * 1 selects the callId and 2 the IM channel id; any other value returns null and disables
   * terminal's id check.
   */
  private String getInnerId(int checkType) {
    String innerId = null;
    if (checkType == 1) {
      innerId = recorder.callId;
    } else if (checkType == 2) {
      innerId = recorder.imChannelId();
    }

    return innerId;
  }

  /**
   * With a custom config, its keys replace same-named defaults whole, so a custom nertcCallkit
   * object replaces the default object instead of merging fields. Invalid JSON keeps the defaults,
   * and needPush, title and content come from the config. Without one, push is on with a localized
   * title and content chosen by call type.
   */
  private V2NIMSignallingPushConfig getPushConfig(NECallPushConfig pushConfig) {
    CallLog.i(TAG, "getPushConfig config:" + pushConfig);
    String currentAccId = recorder.currentUserAccId();
    JSONObject pushPayloadObject = getDefaultPushConfig(recorder);
    if (pushConfig != null) {
      // 使用用户自定义推送消息
      String customPushPayload = pushConfig.pushPayload;
      // 将 pushPayload 解析成 JSONObject 对象
      try {
        JSONObject payloadObject = new JSONObject(customPushPayload);
        // 遍历 payloadObject 对象的键值对
        Iterator<String> keys = payloadObject.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          Object value = payloadObject.get(key);
          pushPayloadObject.put(key, value); // 合并 JSONObject 对象
        }
      } catch (Exception e) {
        CallLog.e(TAG, "customPushPayload is not a valid json string");
      }
      CallLog.i(
          TAG,
          "getPushConfig pushPayload:" + pushPayloadObject);
      return new V2NIMSignallingPushConfig(
          pushConfig.needPush,
          pushConfig.pushTitle,
          pushConfig.pushContent,
          pushPayloadObject.toString());
    } else {
      // 使用默认推送消息
      String pushTitle;
      String pushContent;
      if (recorder.callType() == NECallType.AUDIO) {
        pushTitle = context.getString(
            R.string.call_signal_call_type_title_audio);
        pushContent = context.getString(
            R.string.call_signal_call_type_content_audio,
            CallUtils.getName(
                currentAccId,
                context.getString(R.string.call_signal_call_type_user_nick_default)));
      } else {
        pushTitle = context.getString(
            R.string.call_signal_call_type_title_video);
        pushContent = context.getString(
            R.string.call_signal_call_type_content_video,
            CallUtils.getName(
                currentAccId,
                context.getString(R.string.call_signal_call_type_user_nick_default)));
      }
      CallLog.i(TAG, "getPushConfig pushPayload:" + pushPayloadObject);
      return new V2NIMSignallingPushConfig(
          true,
          pushTitle,
          pushContent,
          pushPayloadObject.toString());
    }
  }

  /**
   * The multi-call fields are applied before and again after merging the custom payload, so they
   * survive a custom nertcCallkit entry that replaced the default one. Without a custom config,
   * push is on and the title uses the audio title resource whatever the call type.
   */
  private V2NIMSignallingPushConfig getSingleToGroupPushConfig(
      NECallPushConfig pushConfig,
      String inviteBatchId,
      String requestId) {
    String currentAccId = recorder.currentUserAccId();
    JSONObject pushPayloadObject = getDefaultPushConfig(recorder);
    applySingleToGroupPushPayload(pushPayloadObject, inviteBatchId, requestId);
    if (pushConfig != null) {
      String customPushPayload = pushConfig.pushPayload;
      try {
        JSONObject payloadObject = new JSONObject(customPushPayload);
        Iterator<String> keys = payloadObject.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          pushPayloadObject.put(key, payloadObject.get(key));
        }
      } catch (Exception e) {
        CallLog.e(TAG, "custom singleToGroup pushPayload is not a valid json string");
      }
      applySingleToGroupPushPayload(pushPayloadObject, inviteBatchId, requestId);
      return new V2NIMSignallingPushConfig(
          pushConfig.needPush,
          pushConfig.pushTitle,
          pushConfig.pushContent,
          pushPayloadObject.toString());
    }
    // The content is the inviter's name followed by a fixed invitation text.
    String pushTitle = context.getString(R.string.call_signal_call_type_title_audio);
    String pushContent = CallUtils.getName(
        currentAccId,
        context.getString(R.string.call_signal_call_type_user_nick_default))
        + "邀请你加入多人通话";
    return new V2NIMSignallingPushConfig(
        true,
        pushTitle,
        pushContent,
        pushPayloadObject.toString());
  }

  private void onCallResult(
      CallEventReporter.CallKitApiEvent callApiEvent,
      String callId,
      NEResultObserver<CommonResult<NECallInfo>> resultObserver,
      CommonResult res) {
    // 统计这个呼叫时间
    connectRateData.callCostTimeEnd();
    // The data is cast to the call result type and may be null, which is handled as a failure
    // below.
    V2NIMSignallingCallResult result = (V2NIMSignallingCallResult) res.data;
    int code = res.code;
    CallLog.i(
        TAG,
        new ParameterMap("callResult")
            .append("code", code)
            .toValue());

    // 本地事件上报
    NECallLocalActionMgr.getInstance().onLocalAction(
        1,
        code,
        res);
    // The report code is set from the converted result first; the failure path overwrites it with
    // 7.
    callApiEvent.code(res.toCallResult().code);

    // A 200 with a parked cancel for this callId sends the cancel now, records a cancelled call
    // (type 2) and clears the parked data; terminal already reset local state when the hangup
    // happened.
    if (code == 200 && result != null) {
      // 当前呼出存在待取消信令
      if (toBeCancelledInfo != null && TextUtils.equals(callId, toBeCancelledInfo.callId)) {
        // 直接取消就可以了
        V2NIMSignallingCancelInviteParams params = new V2NIMSignallingCancelInviteParams.Builder(
            result.getRoomInfo().getChannelInfo().getChannelId(),
            toBeCancelledInfo.otherUserAccId,
            toBeCancelledInfo.requestId)
                .offlineEnabled(true)
                .serverExtension(toBeCancelledInfo.extraInfo)
                .build();
        // The parked cancel uses the channel id from this result, since it did not exist when the
        // hangup came in.
        SignalHelper.cancel(params, null);
        notifyRecord(
            new NERecord(
                toBeCancelledInfo.otherUserAccId,
                toBeCancelledInfo.callType,
                2,
                result.getRoomInfo().getChannelInfo().getChannelId()));
        toBeCancelledInfo = null;
        callApiEvent.msg("exist toBeCancelledInfo with callId is " + callId).toReport();
      } else {
        // 已回到空闲状态，忽略呼叫结果
        if (recorder.currentState.getStatus() == 0) {
          // A result that arrives after the call returned to idle by another route is only logged
          // and reported.
          String msg = "callResult error state:IDLE, channelId is "
              + result.getRoomInfo().getChannelInfo().getChannelId();
          CallLog.e(TAG, msg);
          callApiEvent.msg(msg).toReport();
        } else {
          // 更新频道信息
          recorder.imInfo.roomInfo = result.getRoomInfo();
          // Room, RTC info, channel ids and member uids are stored before the countdown starts and
          // before the observer hears success.
          recorder.rtcInfo.signallingRtcInfo = result.getRtcInfo();
          recorder.imInfo.channelId = result.getRoomInfo().getChannelInfo().getChannelId();
          recorder.imInfo.channelName = result.getRoomInfo().getChannelInfo().getChannelName();

          // 更新账号与 rtcUid 的对应关系
          recorder.batchUpdateRtcUid(result.getRoomInfo().getMembers());

          // 开始呼叫超时计时
          startCount(recorder.callId);

          NECallInfo info = TypeConvertor.toNECallInfo(recorder);
          notifySuccessResult(resultObserver, info);

          // 加入频道
          boolean joinOnAccept = rtcCallExtension.isJoinRtcWhenCall();
          CallLog.i(
              TAG,
              new ParameterMap("call")
                  .append("isJoinRtcWhenCall", joinOnAccept)
                  .toValue());
          // With join-at-call the caller joins RTC now; otherwise handleAcceptEvent joins after
          // the peer accepts.
          if (joinOnAccept) {
            joinRtc();
          }
          callApiEvent.msg(info).toReport();
        }
      }
    } else {
      if (result == null) {
        CallLog.e(TAG, new ParameterMap("callResult").append("result", null).toValue());
      }
      String msg = MiscUtils.appendIntToString(code, "signal call failed, with im code ");
      // A failed invite ends the call with code 7 before the observer gets the IM code.
      terminal(callId, 7, 7, msg);
      // 通知呼叫的错误回调。
      notifyFailResult(
          resultObserver,
          code,
          MiscUtils.appendIntToString(code, "signal call failed, with code:"));
      callApiEvent.code(7).msg(msg).toReport();
    }
  }

  /**
   * The plain accept path reuses the room and RTC info already stored in the recorder.
   */
  private void onAcceptResult(
      CallEventReporter.CallKitApiEvent callApiEvent,
      NEResultObserver<CommonResult<NECallInfo>> resultObserver,
      CommonResult res) {
    int code = res.code;
    String msg = res.msg;
    doActionAfterAccept(
        callApiEvent,
        code,
        msg,
        recorder.imInfo.roomInfo,
        recorder.rtcInfo.signallingRtcInfo,
        resultObserver);
  }

  /**
   * Used after a 118304 retry; it behaves like the plain accept handler and reuses the stored room
   * info.
   */
  private void onAcceptRetryResult(
      CallEventReporter.CallKitApiEvent callApiEvent,
      NEResultObserver<CommonResult<NECallInfo>> resultObserver,
      CommonResult res) {
    int code = res.code;
    String msg = res.msg;
    doActionAfterAccept(
        callApiEvent,
        code,
        msg,
        recorder.imInfo.roomInfo,
        recorder.rtcInfo.signallingRtcInfo,
        resultObserver);
  }

  /**
   * Handles the combined join-and-accept result. 118304 triggers one plain accept through the
   * retry observer. A successful reply with a call status other than 200 uses that status as the
   * code, which normalizeAcceptResultCode may then turn into 200 for extra-member invites.
   */
  private void onAcceptSetupResult(
      CallEventReporter.CallKitApiEvent callApiEvent,
      NEResultObserver<CommonResult<NECallInfo>> resultObserver,
      CommonResult res) {
    Object obj = res.data;
    V2NIMSignallingRoomInfo roomInfo = null;
    V2NIMSignallingRtcInfo rtcInfo = null;
    // Room and RTC info stay null when the result carries no data, which doActionAfterAccept
    // treats as an invalid result.
    if (obj != null) {
      roomInfo = ((V2NIMSignallingCallSetupResult) obj).getRoomInfo();
      rtcInfo = ((V2NIMSignallingCallSetupResult) res.data).getRtcInfo();
    }

    int code = res.code;
    if (code == 118304) {
      SignalHelper.accept(
          recorder,
          new CallApiResultObserver(
              this,
              callApiEvent,
              resultObserver,
              (byte) 2));
      return;
    }

    // Example: a successful reply with call status 118308 for a multi invite is normalised to 200
    // and joins; for an ordinary invite 118308 fails the accept.
    if (res.isSuccessful()
        && res.data != null
        && ((V2NIMSignallingCallSetupResult) res.data).getCallStatus() != 200) {
      code = ((V2NIMSignallingCallSetupResult) res.data).getCallStatus();
    }
    doActionAfterAccept(
        callApiEvent,
        normalizeAcceptResultCode(recorder, code),
        res.msg,
        roomInfo,
        rtcInfo,
        resultObserver);
  }

  private void onSignalRejectResult(P2PInfoRecorder record, TerminalOptions options, String signalExtraInfo,
      CommonResult result) {
    // A failed reject is queued for resend on re-login.
    if (!result.isSuccessful()) {
      recordToTerminalInfo(
          record,
          options,
          signalExtraInfo,
          V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_REJECT);
    }
    // A 200 reply to hangup sends the invite_closed broadcast for multi invites and delivers
    // onCallEnd with reason 13.
    if (options.terminalNotifyType == 2
        && result.code == 200) {
      sendRejectControlIfNeeded(record, options);
      notifyCallEnd(record.callId, 13, null, options.extraInfo);
    }

    // Codes other than 200 and 118307 also send close on the snapshot.
    if (result.code != 200 && result.code != 118307) {
      doSignalCloseAction(record, options, signalExtraInfo);
    }
  }

  private void onSignalCloseResult(P2PInfoRecorder record, TerminalOptions options, String signalExtraInfo,
      CommonResult result) {
    // A failed close is queued for resend on re-login.
    if (!result.isSuccessful()) {
      recordToTerminalInfo(
          record,
          options,
          signalExtraInfo,
          V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CLOSE);
    }
    // A 200 reply to hangup delivers onCallEnd with reason 15.
    if (options.terminalNotifyType == 2
        && result.code == 200) {
      notifyCallEnd(record.callId, 15, null, options.extraInfo);
    }
  }

  private void onSignalCancelResult(P2PInfoRecorder record, TerminalOptions options, String signalExtraInfo,
      CommonResult result) {
    // A failed cancel is queued for resend on re-login.
    if (!result.isSuccessful()) {
      recordToTerminalInfo(
          record,
          options,
          signalExtraInfo,
          V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE);
    }
    // A 200 reply to hangup delivers onCallEnd with reason 11.
    if (options.terminalNotifyType == 2
        && result.code == 200) {
      notifyCallEnd(record.callId, 11, null, options.extraInfo);
    }

    // 记录通话记录
    if (options.needRecord) {
      // needRecord is set only by hangup, which records the cancelled call as type 2.
      notifyRecord(
          new NERecord(
              record.otherUser.accId,
              record.callType(),
              2,
              record.imChannelId()));
    }

    // Close follows every cancel result, whether or not the cancel succeeded.
    doSignalCloseAction(record, options, signalExtraInfo);
  }

  /**
   * 通知通话记录
   *
   * @param singleCall 通话记录
   */
  private void notifyRecord(NERecord singleCall) {
    // Records go to the provider only when the single-to-group feature is off; with it on, every
    // record is logged and skipped.
    CallLog.i(
        TAG,
        new ParameterMap("notifyRecord")
            .append("record", singleCall)
            .toValue());

    // A null record is only logged.
    if (singleCall == null) {
      return;
    }
    if (recorder.configInfo.enableSingleToGroupCall) {
      CallLog.i(
          TAG,
          new ParameterMap("notifyRecordSkipByServer")
              .append("record", singleCall)
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("groupCallSwitchEnabled", true)
              .toValue());
      return;
    }
    if (recordProvider != null) {
      recordProvider.onRecordSend(singleCall);
    }
  }

  // ********************** 回调类调用的静态入口 **************************

  public static void onAutoAcceptResult(CommonResult result) {
    // The static methods from here on are the entry points that observer classes outside this
    // class use to reach private handlers of a given engine instance.
    logAutoAcceptResult(result);
  }

  public static void relayInviteMemberStateChanged(
      NECallEngineImpl engine,
      NECallInviteRequestContext context,
      int state,
      long timestamp) {
    engine.notifyInviteMemberStateChanged(context, state, timestamp);
  }

  public static void dispatchBusyRejectResult(
      NECallEngineImpl engine,
      boolean multiCallInvite,
      V2NIMSignallingEvent event,
      P2PCustomInfo customInfo,
      CommonResult result) {
    engine.sendBusyInviteClosed(multiCallInvite, event, customInfo, result);
  }

  public static void dispatchCallResult(
      NECallEngineImpl engine,
      CallEventReporter.CallKitApiEvent callApiEvent,
      String callId,
      NEResultObserver observer,
      CommonResult result) {
    // The observer arrives raw and is passed on unchecked as the call observer.
    engine.onCallResult(callApiEvent, callId, observer, result);
  }

  public static void relayRejectResult(
      NECallEngineImpl engine,
      P2PInfoRecorder record,
      TerminalOptions options,
      String signalExtraInfo,
      CommonResult result) {
    // Routes the reject result into onSignalRejectResult with the snapshot and options captured by
    // terminal.
    engine.onSignalRejectResult(record, options, signalExtraInfo, result);
  }

  public static void relayCancelResult(
      NECallEngineImpl engine,
      P2PInfoRecorder record,
      TerminalOptions options,
      String signalExtraInfo,
      CommonResult result) {
    // Routes the cancel result into onSignalCancelResult, which always ends by sending close.
    engine.onSignalCancelResult(record, options, signalExtraInfo, result);
  }

  public static void relayCloseResult(
      NECallEngineImpl engine,
      P2PInfoRecorder record,
      TerminalOptions options,
      String signalExtraInfo,
      CommonResult result) {
    // Routes the close result into onSignalCloseResult.
    engine.onSignalCloseResult(record, options, signalExtraInfo, result);
  }

  public static void relayInviteSent(NECallEngineImpl engine, NECallInviteRequestContext context) {
    engine.handleSingleToGroupInviteSent(context);
  }

  public static void relayCancelInviteOnTimeout(
      NECallEngineImpl engine,
      NECallInviteRequestContext context) {
    engine.cancelSingleToGroupInviteOnTimeout(context);
  }

  public static void dispatchAcceptSetupResult(
      NEResultObserver observer,
      NECallEngineImpl engine,
      CommonResult result,
      CallEventReporter.CallKitApiEvent callApiEvent) {
    // Argument order differs from the handler's; the event and observer are swapped back here.
    engine.onAcceptSetupResult(callApiEvent, observer, result);
  }

  public static void dispatchAcceptResult(
      NEResultObserver observer,
      NECallEngineImpl engine,
      CommonResult result,
      CallEventReporter.CallKitApiEvent callApiEvent) {
    engine.onAcceptResult(callApiEvent, observer, result);
  }

  public static void dispatchAcceptRetryResult(
      NEResultObserver observer,
      NECallEngineImpl engine,
      CommonResult result,
      CallEventReporter.CallKitApiEvent callApiEvent) {
    engine.onAcceptRetryResult(callApiEvent, observer, result);
  }

  public static void dispatchHangupResult(
      NEResultObserver observer,
      NECallEngineImpl engine,
      CommonResult result,
      CallEventReporter.CallKitApiEvent callApiEvent) {
    // Passes the hangup outcome, with observer and event in the handler's order.
    engine.onHangupResult(observer, callApiEvent, result);
  }

  public static void onCompatibleSwitchResult(V2NIMSignallingChannelType type, CommonResult result) {
    logCompatibleSwitchResult(type, result);
  }

  public static void onSwitchCallTypeAcceptResult(CommonResult result) {
    logSwitchCallTypeAcceptResult(result);
  }

  public static void relayUserVideoMute(NECallEngineImpl engine, long avRtcUid, boolean isMute, String accId) {
    engine.applyUserVideoMute(avRtcUid, isMute, accId);
  }

  public static void relayUserAudioMute(NECallEngineImpl engine, long avRtcUid, boolean isMute, String accId) {
    engine.applyUserAudioMute(avRtcUid, isMute, accId);
  }

  public static boolean isSingleToGroupInviteAccepting(NECallEngineImpl engine) {
    return engine.isCurrentSingleToGroupInviteAccepting();
  }

  public static void relayFirstVideoFrameMark(NECallEngineImpl engine, String accId) {
    engine.onFirstVideoFrameMember(accId);
  }

  /**
   * Pairs an invite's requestId with its normalised result for the batch callback in
   * inviteMembers.
   */
  public static final class SingleToGroupInviteSendResult {

    private final String requestId;
    private final CommonResult<Void> result;

    private SingleToGroupInviteSendResult(String requestId, CommonResult<Void> result) {
      this.requestId = requestId;

      this.result = result;
    }

    /**
     * A null result gives 140009, the same fallback code inviteMembers uses.
     */
    private int code() {
      return result != null ? result.code : 140009;
    }

    /**
     * A null result gives the generic failure text.
     */
    private String message() {
      return result != null ? result.msg : "邀请发送失败";
    }
  }

}
