/*
 * Runs group calls as a state machine that tracks at most one call, driven from two sides. The
 * public methods send requests through NEGroupCallNetCore, and the matching *Result handlers apply
 * the responses. IM custom notifications are parsed into GroupTypeMsg and applied by
 * updateAndNotifyOuter. The handlers share currentState, currentGroupCallInfo, currentGroupRtcInfo
 * and the invitation timer, and reset clears all of them and leaves the RTC channel through the
 * CallExtension. A successful call, join or accept response sets the state to 3 and joins RTC; the
 * RTC join callback then publishes room info, while an RTC disconnect or a failed join ends or
 * hangs up the call. Every public action except delegate registration, the state getters and
 * ifMsgFromKit first checks that init stored a config, and release undoes what init set up.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.common.NECountDownTimer;
import com.netease.yunxin.kit.call.common.NimNotificationWrapper;
import com.netease.yunxin.kit.call.group.GroupCallEndEvent;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.GroupRtcInfo;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.NEGroupCallDelegate;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.kit.call.group.internal.net.NEGroupCallNetCore;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.CallRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.InviteRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.JoinRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.QueryCallInfoRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.QueryMemberRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.UpdateRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.CallResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.InviteResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.JoinResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryCallInfoResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryMemberResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupConfigParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupJoinParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryCallInfoParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.BaseActionResult;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.group.result.GroupHangupResult;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.kit.call.group.result.GroupJoinResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryCallInfoResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryMembersResult;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * 群组通话模块默认实现类
 */
public final class NEGroupCallImpl extends NEGroupCall {

  private static final String TAG = "NEGroupCallImpl";

  /**
   * Counts down an incoming invitation's timeout. It is started when an invite moves the state to
   * 1, and it is cancelled by acceptResult, by reset, or by its own tick once the state becomes 0
   * or 3.
   */
  private final NECountDownTimer timer = new NECountDownTimer(); // 定时器
  /**
   * Set by init and cleared by release. checkParamFailed tests only this field for null, so every
   * guarded public action answers with data code 30005 until init has run.
   */
  private GroupConfigParam configParam;
  /**
   * Performs the RTC channel and audio actions. init reads it from NECallExtensionMgr after
   * optionally installing param.rtcExtension, and release reads it again.
   */
  private CallExtension extension;
  /**
   * Filled only after an RTC join succeeds for a call that has a callId, and cleared by reset.
   * Callers only ever receive copies of it.
   */
  private GroupRtcInfo currentGroupRtcInfo;
  /**
   * The single call being tracked; null means none. Several result handlers treat a null value as
   * failure data code 30002, because reset may have run while their request was pending.
   */
  private NEGroupCallInfo currentGroupCallInfo;
  /**
   * Refreshed from NIMClient in groupCall and on every notification batch, and mirrored into the
   * static BaseRequest.currentUserAccId used by requests.
   */
  private String currentAccId; // 当前用户accId
  /**
   * Copied from configParam.currentUserRtcUid in init and set back to zero by release. It is sent
   * as the user's rtc uid in call, join and update requests.
   */
  private long currentRtcUid; // 当前用户rtcUid

  // 0 空闲, 1 收到邀请, 2 呼叫/加入中, 3 通话中
  private int currentState = 0;
  /**
   * Set when an invitation arrives while no extension exists, so groupAccept runs the skipped
   * receive-call action later; it is cleared once that happens.
   */
  private boolean isCalledByInvitor = false;

  /** rtc相关回调 */
  private final NERtcCallbackExTemp callbackExTemp =
      new NERtcCallbackExTemp() {

        /**
         * rtc断开连接
         *
         * @param reason 错误码
         */
        @Override
        public void onDisconnect(int reason) {
          // Only a disconnect during an active call (state 3) ends the call; in any other state
          // the event is only logged.
          CallLog.d(TAG, "onDisconnect code is " + reason);
          // 当前状态非通话中
          if (currentState != 3) {
            CallLog.w(TAG, "onDisconnect state error.");
            return;
          }

          // The RTC reason code becomes the end event's reason. handleEnd notifies delegates
          // before reset clears the call and leaves the channel.
          GroupCallEndEvent event = new GroupCallEndEvent(currentGroupCallInfo.callId);
          event.reason = reason;
          event.message = "disconnect by rtc";
          handleEnd(event);
        }

        /**
         * rtc加入房间回调
         *
         * @param reason 错误码
         */
        @Override
        public void onJoinChannel(int reason, long cid, long elapsed, long uid) {
          CallLog.d(TAG, "onJoinChannel");
          // 当前状态为空闲或无通话信息
          if (currentState == 0 || currentGroupCallInfo == null) {
            CallLog.w(TAG, "onJoinChannel state error.");
            return;
          }
          // A non-zero reason means the RTC join failed. The hang-up is forced so a request is
          // sent whatever the state, and because param.callId is taken from the tracked call,
          // hangupInner also resets local state.
          if (reason != 0) {
            GroupHangupParam param =
                new GroupHangupParam(currentGroupCallInfo.callId, "join rtc failed.");
            hangupInner(param, null, true);
          } else {
            // With reason 0 the room info is published only if a callId is known (see
            // notifyGroupRtcJoinSuccessIfNeeded).
            notifyGroupRtcJoinSuccessIfNeeded(cid, uid);
          }
        }
      };

  /** 监听消息 */
  private final V2NIMNotificationListener notificationListener =
      new V2NIMNotificationListener() {
        @Override
        public void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> list) {
            // 忽略广播通知
        }

        @Override
        public void onReceiveCustomNotifications(List<V2NIMCustomNotification> list) {
          // A null batch is logged and dropped; there is nothing to iterate.
          if (list == null) {
            CallLog.e(TAG, "onReceiveCustomNotifications but customNotifications == null");
            return;
          }
          // The account is refreshed before parsing, so any request sent while handling this
          // batch, such as a busy reject, carries the logged-in account.
          currentAccId = NIMClient.getCurrentAccount();
          BaseRequest.currentUserAccId = currentAccId;
          for (V2NIMCustomNotification notification : list) {
            String content = notification.getContent();
            // Notifications are handled one by one in list order; content that GroupTypeMsg cannot
            // parse yields null and is skipped.
            GroupTypeMsg typeMsg = handleMsgFromIM(content);
            if (typeMsg != null) {
              // 更新信息并回调给调用方
              updateAndNotifyOuter(typeMsg);
            }
          }
        }
      };

  /**
   * 判断参数是否未初始化
   *
   * @return 未初始化返回true, 否则返回false
   */
  private boolean checkParamFailed() {
    return configParam == null;
  }

  /**
   * 拷贝加入的房间信息
   *
   * @param rtcInfo 原始的加入房间信息
   * @return 拷贝后的房间信息
   */
  private GroupRtcInfo copyGroupRtcInfo(GroupRtcInfo rtcInfo) {
    if (rtcInfo == null) {
      return null;
    }
    // A fresh object is returned, so a caller that edits the result does not change
    // currentGroupRtcInfo; a null input gives null.
    GroupRtcInfo copy = new GroupRtcInfo();
    copy.callId = rtcInfo.callId;
    copy.cid = rtcInfo.cid;
    copy.selfRtcUid = rtcInfo.selfRtcUid;
    return copy;
  }

  /**
   * 处理呼叫结果
   *
   * @param observer 回调
   * @param response 返回结果
   */
  private void callResult(NEResultObserver<GroupCallResult> observer, CallResponse response) {
    CallLog.d(TAG, "groupCall result. " + response);
    // The state is set to 3 before success is checked; each failure path below goes through
    // notifyResultFailed, whose reset sets it back to 0.
    currentState = 3;
    GroupCallResult groupCallResult =
        new GroupCallResult(
            response.code,
            response.dataCode,
            response.callId,
            response.callerRtcUid,
            response.startTimestamp);
    if (response.isSuccessfull()) {
      // Info is null here if reset ran while the call request was pending, for example after a
      // hang-up of this call.
      if (currentGroupCallInfo == null) {
        notifyResultFailed(
            1,
            observer,
            groupCallResult,
            null,
            30002);
        return;
      }

      // The server's callId replaces the one supplied in GroupCallParam, and the caller entry is
      // updated to state 2 with the returned rtc uid.
      currentGroupCallInfo.callId = response.callId;
      currentGroupCallInfo.appendOrUpdateCaller(
          response.callerRtcUid, 2);
      // For the caller, the invite and start timestamps are both the server's start time.
      currentGroupCallInfo.inviteTimestamp =
          currentGroupCallInfo.startTimestamp = response.startTimestamp;
      // An empty channel name falls back to the callId; for example, rtcChannelName "" with callId
      // "abc" joins channel "abc".
      int code =
          toJoinRtc(
              response.rtcToken,
              TextUtils.isEmpty(response.rtcChannelName) ? response.callId : response.rtcChannelName,
              response.callerRtcUid);
      // On an RTC failure the result's sdkCode becomes the RTC code and its dataCode becomes
      // 30004, and the call is reset.
      if (code != 0) {
        CallLog.e(TAG, "groupCall result, join rtc error. " + code);
        notifyResultFailed(
            1,
            observer,
            groupCallResult,
            code,
            30004);
        return;
      }

      notifyResult(1, observer, groupCallResult);

      return;
    }

    // A server failure keeps the response codes unchanged; notifyResultFailed still resets the
    // call.
    notifyResultFailed(
        1, observer, groupCallResult, null, null);
  }

  /**
   * 处理邀请结果
   *
   * @param param 请求参数
   * @param observer 回调
   * @param response 返回结果
   */
  private void inviteResult(
      GroupInviteParam param,
      NEResultObserver<GroupInviteResult> observer,
      InviteResponse response) {
    CallLog.d(TAG, "groupInvite result. " + response);
    // Server codes pass straight through with the request's callId. Inviting more people changes
    // no local state and never resets the call.
    GroupInviteResult inviteResult =
        new GroupInviteResult(response.code, response.dataCode, param.callId);

    notifyResult(4, observer, inviteResult);
  }

  /**
   * 处理加入结果
   *
   * @param observer 回调
   * @param response 返回结果
   */
  private void joinResult(NEResultObserver<GroupJoinResult> observer, JoinResponse response) {
    CallLog.d(TAG, "groupJoin result. " + response);
    // The result is built before the null check, so it holds the call info as it stood when the
    // response arrived.
    GroupJoinResult joinResult =
        new GroupJoinResult(response.code, response.dataCode, response.callId, currentGroupCallInfo);

    if (currentGroupCallInfo == null) {
      notifyResultFailed(
          5,
          observer,
          joinResult,
          null,
          30002);
      return;
    }

    // On success the empty info created by groupJoin is filled from the response. inviteTimestamp
    // is the local join time, because a joiner received no invitation.
    if (response.isSuccessfull()) {
      currentState = 3;
      currentGroupCallInfo.callId = response.callId;
      currentGroupCallInfo.appendOrUpdateCaller(
          response.callerRtcUid, 2);
      currentGroupCallInfo.extraInfo = response.extraInfo;
      currentGroupCallInfo.inviteMode = response.inviteMode;
      currentGroupCallInfo.joinMode = response.joinMode;
      currentGroupCallInfo.startTimestamp = response.startTimestamp;
      currentGroupCallInfo.inviteTimestamp = System.currentTimeMillis();
      currentGroupCallInfo.rtcChannelName = response.rtcChannelName;
      currentGroupCallInfo.groupType = response.groupType;
      currentGroupCallInfo.groupId = response.groupId;

      // A null user list keeps whatever member list the info already had.
      if (response.userList != null) {
        currentGroupCallInfo.memberList = response.userList;
      }

      // Unlike callResult there is no fallback to the callId for the channel name, and the user's
      // rtc uid is looked up in the member list by account.
      int code =
          toJoinRtc(
              response.rtcToken,
              currentGroupCallInfo.rtcChannelName,
              currentGroupCallInfo.getRtcUidByAccId(currentAccId));
      if (code != 0) {
        notifyResultFailed(
            5,
            observer,
            joinResult,
            code,
            30004);
        return;
      }
      notifyResult(5, observer, joinResult);
      return;
    }

    notifyResultFailed(5, observer, joinResult, null, null);
  }

  /**
   * 处理查询回调结果
   *
   * @param observer 回调
   * @param response 返回结果
   */
  private void queryCallInfoResult(
      NEResultObserver<GroupQueryCallInfoResult> observer, QueryCallInfoResponse response) {
    CallLog.d(TAG, "groupQueryCallInfo result. " + response);
    // A failed query yields a result with null call info; the lookup never touches local state.
    if (!response.isSuccessfull()) {
      GroupQueryCallInfoResult queryCallInfoResult =
          new GroupQueryCallInfoResult(response.code, response.dataCode, response.callId, null);

      notifyResult(7, observer, queryCallInfoResult);
      return;
    }

    // A fresh object is built from the response; fields the response lacks, such as members and
    // group id, keep their defaults.
    NEGroupCallInfo callInfo = new NEGroupCallInfo();
    callInfo.callerAccId = response.callerAccId;
    callInfo.callId = response.callId;
    callInfo.joinMode = response.joinMode;
    callInfo.inviteMode = response.inviteMode;
    callInfo.startTimestamp = response.startTimestamp;
    callInfo.extraInfo = response.extraInfo;
    callInfo.timeout = response.timeout;

    GroupQueryCallInfoResult queryCallInfoResult =
        new GroupQueryCallInfoResult(
            response.code, response.dataCode, response.callId, callInfo);
    notifyResult(7, observer, queryCallInfoResult);
  }

  /**
   * 处理查询成员结果
   *
   * @param observer 回调
   * @param response 返回结果
   */
  private void queryMembersResult(
      NEResultObserver<GroupQueryMembersResult> observer,
      GroupQueryMembersParam param,
      QueryMemberResponse response) {
    CallLog.d(TAG, "groupQueryMembers result. " + response);
    // On failure the request's callId is reported, and the host and member list are null.
    if (!response.isSuccessfull()) {
      GroupQueryMembersResult memberResult =
          new GroupQueryMembersResult(response.code, response.dataCode, param.callId, null, null);

      notifyResult(6, observer, memberResult);
      return;
    }

    // The host is built from the caller fields and carries the caller's state; userList is passed
    // through unchanged.
    GroupCallMember host = new GroupCallMember(response.callerAccId, response.callerRtcUid);
    host.state = response.callerState;

    GroupQueryMembersResult memberResult =
        new GroupQueryMembersResult(
            response.code, response.dataCode, response.callId, host, response.userList);

    notifyResult(6, observer, memberResult);
  }

  /**
   * 处理挂断结果
   *
   * @param param 请求参数
   * @param observer 回调
   * @param response 返回结果
   */
  private void hangupResult(
      GroupHangupParam param, NEResultObserver<GroupHangupResult> observer, UpdateResponse response) {
    CallLog.d(TAG, "groupHangup result. " + response + ", callId is " + param.callId);

    // This only reports the result, because hangupInner has already reset local state by the time
    // the response arrives.
    GroupHangupResult hangupResult =
        new GroupHangupResult(response.code, response.dataCode, param.callId, param.reason);
    notifyResult(3, observer, hangupResult);
  }

  private void notifyGroupRtcJoinSuccessIfNeeded(long cid, long uid) {
    // Skipped when idle or when the call has no callId yet, so delegates only get room info tied
    // to a known call. The stored info and the delivered copy are separate objects.
    if (currentState == 0
        || currentGroupCallInfo == null
        || TextUtils.isEmpty(currentGroupCallInfo.callId)) {
      CallLog.w(TAG, "onGroupRtcJoinSuccess skipped for invalid group call info.");
      return;
    }

    GroupRtcInfo rtcInfo = new GroupRtcInfo();
    rtcInfo.callId = currentGroupCallInfo.callId;
    rtcInfo.cid = cid;
    rtcInfo.selfRtcUid = uid;
    currentGroupRtcInfo = rtcInfo;
    NEGroupCallbackMgr.instance().onGroupRtcJoinSuccess(copyGroupRtcInfo(rtcInfo));
  }

  /**
   * 处理接受邀请结果
   *
   * @param observer 回调
   * @param response 返回结果
   */
  private void acceptResult(NEResultObserver<GroupAcceptResult> observer, UpdateResponse response) {
    CallLog.d(TAG, "groupAccept result. " + response);
    // The invitation timer is cancelled first, whatever the outcome.
    timer.cancel();
    GroupAcceptResult acceptResult =
        new GroupAcceptResult(response.code, response.dataCode, response.callId, currentGroupCallInfo);

    // The response applies only while still in the invited state. If the timer or a member
    // notification already hung up (state 0), this fails with 30001 and reset runs again.
    if (currentState != 1) {
      notifyResultFailed(
          2,
          observer,
          acceptResult,
          null,
          30001);
      return;
    }

    if (currentGroupCallInfo == null) {
      notifyResultFailed(
          2,
          observer,
          acceptResult,
          null,
          30002);
      return;
    }

    // Success moves to state 3 and joins RTC with the response's channel name as given, with no
    // fallback to the callId.
    if (response.isSuccessfull()) {
      currentState = 3;
      currentGroupCallInfo.callId = response.callId;
      currentGroupCallInfo.appendOrUpdateCaller(
          response.callerRtcUid, 2);
      currentGroupCallInfo.startTimestamp = response.startTimestamp;
      if (response.userList != null) {
        currentGroupCallInfo.memberList = response.userList;
      }

      int code =
          toJoinRtc(
              response.rtcToken,
              response.rtcChannelName,
              currentGroupCallInfo.getRtcUidByAccId(currentAccId));

      if (code != 0) {
        notifyResultFailed(
            2,
            observer,
            acceptResult,
            code,
            30004);
        return;
      }

      notifyResult(2, observer, acceptResult);

      return;
    }

    notifyResultFailed(
        2, observer, acceptResult, null, null);
  }

  /**
   * 处理通话结束
   *
   * @param event 结束事件
   */
  private void handleEnd(GroupCallEndEvent event) {
    // Used for server-announced or RTC-caused ends; delegates see the event while the call info
    // still exists, and reset runs afterwards.
    CallLog.d(TAG, new ParameterMap("handleGroupEnd").append("event", event).toValue());
    NEGroupCallbackMgr.instance().onGroupCallEnd(event);
    reset();
  }

  /**
   * 处理通话挂断(本端)
   *
   * @param event 挂断原因
   */
  private void handleHangup(GroupCallHangupEvent event) {
    // The local hang-up for timeouts and member updates only raises the delegate event and resets;
    // it sends no request to the server.
    CallLog.d(TAG, new ParameterMap("handleHangup").append("event", event).toValue());
    // 回调状态
    NEGroupCallbackMgr.instance().onGroupCallHangup(event);

    reset();
  }

  /**
   * 处理通信消息
   *
   * @param content 通信消息内容
   */
  private GroupTypeMsg handleMsgFromIM(String content) {
    GroupTypeMsg typeMsg = new GroupTypeMsg();
    // parse returns false for content it does not understand, which turns into a null result here.
    boolean result = typeMsg.parse(content);
    if (result) {
      return typeMsg;
    }

    return null;
  }

  /**
   * 挂断
   *
   * @param param 参数
   * @param observer 回调
   * @param force 状态不符时是否仍发送请求
   */
  private void hangupInner(
      GroupHangupParam param, NEResultObserver<GroupHangupResult> observer, boolean force) {
    String action = null;
    // For example: invited (state 1) gives reject; in a call whose callId matches gives leave; in
    // a call while turning down a different invite gives reject.
    switch (currentState) {
      // 收到邀请
      case 1:
        action = "reject";
        break;
      // 呼叫/加入中
      case 2:
      // 通话中
      case 3:
        // 挂断本通话为 leave; 忙时拒绝另一通话的邀请仍为 reject
        action =
            currentGroupCallInfo != null
                    && TextUtils.equals(param.callId, currentGroupCallInfo.callId)
                ? "leave"
                : "reject";
        break;
      default:
        break;
    }

    // 当前非邀请状态/呼叫状态/通话状态
    if (action == null && !force) {
      CallLog.w(TAG, "groupHangup state error.");
      // A non-forced hang-up while idle sends nothing and reports code 200 with data code 30001.
      GroupHangupResult groupHangupResult =
          new GroupHangupResult(
              200,
              30001,
              param.callId,
              param.reason);
      // 通知调用结果
      notifyResult(3, observer, groupHangupResult);

      return;
    }

    // A forced hang-up in the idle state, such as the busy path when only the P2P engine is in a
    // call, falls back to reject.
    if (action == null) {
      action = "reject";
    }

    // The request identifies the user by currentAccId and currentRtcUid, which init and the
    // notification handler keep current.
    UpdateRequest request =
        new UpdateRequest(param.callId, currentAccId, currentRtcUid, action, param.reason);
    NEGroupCallNetCore.sendRequest(
        request,
        UpdateResponse.class,
        response -> hangupResult(param, observer, response));

    // Local state is reset right after sending, without waiting for the response, and only when
    // the hang-up targets the tracked call; a busy reject of another invite leaves the current
    // call alone.
    if (currentGroupCallInfo != null
        && TextUtils.equals(param.callId, currentGroupCallInfo.callId)) {
      reset();
    }
  }

  /**
   * 通知结果
   *
   * @param methodType 请求类型
   * @param observer 回调
   * @param result 返回结果
   */
  private <T extends BaseActionResult> void notifyResult(
      int methodType, NEResultObserver<T> observer, T result) {
    CallLog.d(
        TAG,
        new ParameterMap("notifyResult")
            .append("observer", observer)
            .append("result", result)
            .toValue());

    // Only forwards the result; no state changes here, and a null observer is allowed.
    if (observer != null) {
      observer.onResult(result);
    }
  }

  /**
   * 通知错误回调
   *
   * @param methodType 请求类型
   * @param observer 回调
   * @param result 返回结果
   * @param reason sdk 错误码
   * @param code 数据错误码
   */
  private <T extends BaseActionResult> void notifyResultFailed(
      int methodType, NEResultObserver<T> observer, T result, Integer reason, Integer code) {
    CallLog.e(
        TAG,
        new ParameterMap("notifyResultFailed")
            .append("observer", observer)
            .append("result", result)
            .append("sdkCode", reason)
            .append("dataCode", code)
            .toValue());
    // Each code overrides the result's field only when it is non-null; passing null for both keeps
    // the server's codes.
    if (result != null) {
      if (reason != null) {
        result.sdkCode = reason;
      }
      if (code != null) {
        result.dataCode = code;
      }
    }

    if (observer != null) {
      observer.onResult(result);
    }
    // reset runs unconditionally, so every failure reported through here ends the tracked call.
    reset();
  }

  /**
   * 重置状态
   */
  private void reset() {
    CallLog.d(TAG, "reset");
    // State is cleared before touching the extension, so an exception from the extension, which is
    // caught and logged, still leaves the module idle.
    currentState = 0;
    currentGroupCallInfo = null;
    currentGroupRtcInfo = null;
    try {
      timer.cancel();
      // The channel is left with its before and after hooks, then the extension's call state is
      // reset; the steps run in that order.
      if (extension != null) {
        CallLog.d(TAG, "toLeaveChannel and resetCallState");
        extension.beforeLeaveChannel();
        extension.toLeaveChannel();
        extension.afterLeaveChannel();
        extension.doResetCallStateAction();
      }
    } catch (Throwable throwable) {
      CallLog.e(TAG, "reset error by extension." + throwable);
    }
  }

  /**
   * 加入rtc频道
   *
   * @param token rtc token
   * @param channelName 频道名
   * @param uid rtc uid
   * @return 加入结果, 成功为 0
   */
  private int toJoinRtc(String token, String channelName, long uid) {
    CallLog.d(
        TAG,
        new ParameterMap("toJoinRtc")
            .append("token", token)
            .append("channelName", channelName)
            .append("uid", uid)
            .toValue());
    extension.beforeJoinChannel();
    // Local video is turned off before joining. The returned code comes from toJoinChannel, and
    // only 0 counts as success for the callers.
    extension.enableLocalVideo(false);
    int code = extension.toJoinChannel(token, channelName, uid);
    extension.afterJoinChannel();
    CallLog.d(TAG, new ParameterMap("toJoinRtc").append("result code", code).toValue());
    return code;
  }

  /**
   * 处理并通知信息给回调方
   *
   * @param typeMsg 消息体
   */
  private void updateAndNotifyOuter(GroupTypeMsg typeMsg) {
    // Handles message types 1 (invite), 2 (member change) and 3 (call end); other types pass every
    // check and have no effect.
    CallLog.d(
        TAG,
        new ParameterMap("updateAndNotifyOuter")
            .append("typeMsg", typeMsg)
            .append("currentState", currentState)
            .append("currentGroupCallInfo", currentGroupCallInfo)
            .toValue());

    // Notifications are ignored until init has stored a config.
    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      return;
    }

    if (typeMsg == null) {
      return;
    }

    // 非邀请消息只处理当前通话的
    if (typeMsg.type != 1
        && (currentGroupCallInfo == null
            || !TextUtils.equals(typeMsg.callId, currentGroupCallInfo.callId))) {

      // For example, a member update for call "B" while call "A" is tracked is dropped. This
      // filter also guarantees that currentGroupCallInfo is non-null in the type 2 and type 3
      // branches.
      CallLog.w(TAG, "filter");
      return;
    }

    // 邀请消息
    if (typeMsg.type == 1) {
      NEGroupCallInfo info = typeMsg.toNEGroupCallInfo();

      // The timeout is in seconds and the timestamps are in milliseconds; a 30 s invite sent 31000
      // ms ago gives 31000 > 30000, so it is dropped.
      if (System.currentTimeMillis() - info.inviteTimestamp > info.timeout * 1000L) {
        CallLog.w(TAG, "The invitation was timeout.");
        return;
      }

      // A repeated invite for the call already tracked is ignored.
      if (currentGroupCallInfo != null
          && TextUtils.equals(currentGroupCallInfo.callId, typeMsg.callId)) {
        CallLog.w(TAG, "filter repeated invite msg.");
        return;
      }

      // Busy means this module is not idle or the P2P engine's callStatus is non-zero. The forced
      // reject uses the new callId, so the current call is not reset.
      if (currentState != 0
          || NECallEngine.sharedInstance().getCallInfo().callStatus != 0) {
        // 如果已处于通话状态, 后续新来的邀请信息直接以 busy 挂断
        GroupHangupParam param = new GroupHangupParam(typeMsg.callId, "busy");
        hangupInner(param, null, true);
        return;
      }

      // Without an extension the receive-call action is deferred to groupAccept through
      // isCalledByInvitor.
      if (extension != null) {
        extension.doReceiveCallAction();
        extension.setSpeakerphoneOn(true);
      } else {
        isCalledByInvitor = true;
      }

      currentGroupCallInfo = info;
      currentState = 1;

      // The timer runs for timeout seconds converted to milliseconds and is keyed by the invite's
      // callId.
      timer.start(
          currentGroupCallInfo.callId,
          currentGroupCallInfo.timeout * 1000L,
          new NECountDownTimer.TimerNotify() {

            /**
             * 计时结束
             */
            @Override
            public void onFinish() {
              // 自动挂断
              GroupCallHangupEvent event = new GroupCallHangupEvent(currentGroupCallInfo.callId);
              // A timeout hang-up stays local: handleHangup notifies delegates and resets but
              // sends no reject request.
              event.message = "timeout";
              handleHangup(event);
            }

            /**
             * 计时间隔
             *
             * @param callId 呼叫id
             * @param skipTime 过去的时间
             */
            @Override
            public void onTick(String callId, long skipTime) {
              // 对于通话中和空闲状态,取消该定时器
              if (currentState != 3 && currentState != 0) {
                return;
              }

              timer.cancel();
            }
          });

      // 回调状态
      NEGroupCallbackMgr.instance().onReceiveGroupInvitation(currentGroupCallInfo);

      return;
    }

    // 成员变更消息
    if (typeMsg.type == 2) {
      // Member updates are ignored while idle.
      if (currentGroupCallInfo == null || currentState == 0) {
        return;
      }
      List<GroupCallMember> memberList = typeMsg.toUpdateUserList();
      if (memberList == null || memberList.isEmpty()) {
        CallLog.w(
            TAG,
            "Receive onMemberChanged notification, but the userList is null or empty.");
        return;
      }

      // indexOf compares with equals against a member built only from the user's account, and
      // finds this user's own entry if present.
      int index = memberList.indexOf(new GroupCallMember(currentAccId));
      GroupCallMember self = null;
      if (index >= 0) {
        self = memberList.get(index);
      }
      if (self != null) {
        // 未在通话中时，自己的状态被更新为接听或拒绝(非超时)，挂断本端
        if (currentState != 3
            && !TextUtils.equals(self.reason, "timeout")) {
          // Outside a call, an update setting the user's own state to 2 or 3 (with a reason other
          // than timeout) hangs up locally with message peerAccept or peerReject.
          if (self.state == 2) {
            GroupCallHangupEvent event = new GroupCallHangupEvent(typeMsg.callId);
            event.message = "peerAccept";
            handleHangup(event);
            return;
          } else if (self.state == 3) {
            GroupCallHangupEvent event = new GroupCallHangupEvent(typeMsg.callId);
            event.message = "peerReject";
            handleHangup(event);
            return;
          }
        }

        // 自己已离开，挂断本端
        if (self.state == 3) {
          // Still in the call and marked 3: the server's reason becomes the hang-up message.
          GroupCallHangupEvent event = new GroupCallHangupEvent(typeMsg.callId);
          event.message = self.reason;
          handleHangup(event);
          return;
        }
      }

      // 更新成员状态
      List<GroupCallMember> leaveList = new ArrayList<>();
      // The merge runs only when a member list is stored. State 4 entries are set aside, state 3
      // entries are removed from the stored list, known members are updated, and unknown ones are
      // added. Lookups use the snapshot copy, so removals do not shift the indexes.
      List<GroupCallMember> currentMemberList = this.currentGroupCallInfo.memberList;
      if (currentMemberList != null && !currentMemberList.isEmpty()) {
        List<GroupCallMember> copy = new ArrayList<>(this.currentGroupCallInfo.memberList);
        for (GroupCallMember member : memberList) {
          if (member.state == 4) {
            // 该状态的成员不回调给外部
            leaveList.add(member);
            continue;
          }
          int i = copy.indexOf(member);
          if (i >= 0 || member.state == 3) {
            if (member.state == 3) {
              // remove matches by equals and does nothing if the member is absent.
              this.currentGroupCallInfo.memberList.remove(member);
            } else {
              // The snapshot holds the same objects as the stored list, so updating cur updates
              // the stored member directly.
              GroupCallMember cur = copy.get(i);
              cur.state = member.state;
              cur.uid = member.uid;
              cur.action = member.action;
              cur.reason = member.reason;
            }
          } else {
            this.currentGroupCallInfo.memberList.add(member);
          }
        }
      }

      // 移除无需通知的成员
      memberList.removeAll(leaveList);
      // Delegates are called only if members other than state 4 remain; with an empty stored list
      // the update is still reported but not stored.
      if (!memberList.isEmpty()) {
        NEGroupCallbackMgr.instance().onGroupMemberListChanged(typeMsg.callId, memberList);
      }

      return;
    }

    // 通话结束消息
    if (typeMsg.type == 3) {
      // The earlier filter ensures the call info exists and the callId matches; the server's
      // reason becomes the end message before reset.
      GroupCallEndEvent event = new GroupCallEndEvent(currentGroupCallInfo.callId);
      event.message = typeMsg.reason;
      handleEnd(event);
    }
  }

  // --------------------------- call 相关接口具体实现 ---------------------------

  /**
   * 添加通话回调
   *
   * @param delegate 监听
   */
  @Override
  public void addGroupCallDelegate(NEGroupCallDelegate delegate) {
    CallLog.iApi(
        TAG,
        new ParameterMap("addGroupCallDelegate")
            .append("delegate", delegate)
            .append("currentState", currentState)
            .toValue());
    // Registration goes to the shared callback manager and does not depend on init or call state.
    NEGroupCallbackMgr.instance().addCallActionObserver(delegate);
  }

  /**
   * 获取当前群呼叫频道信息
   *
   * @return 呼叫信息
   */
  @Override
  public NEGroupCallInfo currentGroupCallInfo() {
    CallLog.iApi(
        TAG,
        new ParameterMap("currentGroupCallInfo")
            .append("currentGroupCallInfo", currentGroupCallInfo)
            .append("currentState", currentState)
            .toValue());
    // Returns the stored object itself, not a copy, so it may be null and reflects later updates.
    return currentGroupCallInfo;
  }

  /**
   * 获取当前群呼叫Rtc信息
   *
   * @return 呼叫信息
   */
  @Override
  public GroupRtcInfo currentGroupRtcInfo() {
    CallLog.iApi(
        TAG,
        new ParameterMap("currentGroupRtcInfo")
            .append("currentGroupRtcInfo", currentGroupRtcInfo)
            .append("currentState", currentState)
            .toValue());
    // A copy is returned only while not idle and after an RTC join has been recorded; otherwise
    // null.
    return currentState != 0 && currentGroupRtcInfo != null
        ? copyGroupRtcInfo(currentGroupRtcInfo)
        : null;
  }

  /**
   * 接受群邀请
   *
   * @param param 接受参数
   * @param observer 回调
   */
  @Override
  public void groupAccept(GroupAcceptParam param, NEResultObserver<GroupAcceptResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupAccept")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());
    Objects.requireNonNull(param);

    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      if (observer != null) {
        GroupAcceptResult acceptResult =
            new GroupAcceptResult(
                200,
                30005,
                param.callId,
                null);
        observer.onResult(acceptResult);
      }
      return;
    }

    // 发送请求
    UpdateRequest request =
        new UpdateRequest(
            param.callId, currentAccId, currentRtcUid, "accept", null);

    // Runs the receive-call action that was skipped when the invitation arrived without an
    // extension.
    if (isCalledByInvitor) {
      extension.doReceiveCallAction();

      isCalledByInvitor = false;
    }
    // The accept request is sent whatever the current state; acceptResult rejects the response if
    // the state is no longer 1 by then.
    NEGroupCallNetCore.sendRequest(
        request, UpdateResponse.class, response -> acceptResult(observer, response));
  }

  /**
   * 发起群组呼叫
   *
   * @param param 参数
   * @param observer 回调
   */
  @Override
  public void groupCall(GroupCallParam param, NEResultObserver<GroupCallResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupCall")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());
    Objects.requireNonNull(param);
    Objects.requireNonNull(param.calleeList);

    // Duplicates are removed while keeping first-seen order, for example ["a","b","a"] becomes
    // ["a","b"].
    List<String> callees = new ArrayList<>(new LinkedHashSet<>(param.calleeList));
    CallLog.i(TAG, "groupCall dedupedCalleeList: " + callees);

    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      if (observer != null) {
        observer.onResult(
            new GroupCallResult(
                200,
                30005,
                param.callId,
                currentRtcUid,
                System.currentTimeMillis()));
      }
      return;
    }

    // 非空闲状态时提示错误
    if (currentState != 0) {
      // A busy module answers 30001 through notifyResult, which does not reset, so the ongoing
      // call is kept.
      notifyResult(
          1,
          observer,
          new GroupCallResult(
              200,
              30001,
              param.callId,
              currentRtcUid,
              System.currentTimeMillis()));
      return;
    }

    // The account is refreshed here because both the call info and the request carry it as the
    // caller.
    currentAccId = NIMClient.getCurrentAccount();
    BaseRequest.currentUserAccId = currentAccId;

    reset(); // 清空数据, 避免上次结果影响当前结果

    // 执行呼出动作
    extension.doCallOutAction();
    extension.setSpeakerphoneOn(true);

    // 设置状态
    currentState = 2;

    // 设置当前通话信息
    currentGroupCallInfo = new NEGroupCallInfo();
    // Initial info comes from the params; callResult later replaces the callId with the server's
    // value.
    currentGroupCallInfo.callId = param.callId;
    currentGroupCallInfo.groupId = param.groupId;
    currentGroupCallInfo.groupType = param.groupType;
    currentGroupCallInfo.joinMode = param.joinMode;
    currentGroupCallInfo.inviteMode = param.inviteMode;
    currentGroupCallInfo.extraInfo = param.extraInfo;
    currentGroupCallInfo.callerAccId = currentAccId;

    // The caller is recorded with state 2 under its own rtc uid, and each callee is added with
    // only an account.
    currentGroupCallInfo.appendOrUpdateCaller(currentRtcUid, 2);
    for (String accId : callees) {
      currentGroupCallInfo.memberList.add(new GroupCallMember(accId));
    }

    // 构建呼叫请求
    CallRequest request =
        new CallRequest(
            param.callId, currentAccId, currentRtcUid, callees, param.extraInfo, configParam.timeout);
    // The invite timeout and rtcSafeMode come from the init config, not from the per-call params.
    request.inviteMode = param.inviteMode;
    request.joinMode = param.joinMode;
    request.groupId = param.groupId;
    request.groupType = param.groupType;
    request.rtcSafeMode = configParam.rtcSafeMode;
    request.pushParam = param.pushParam;
    // 发送请求
    NEGroupCallNetCore.sendRequest(
        request, CallResponse.class, response -> callResult(observer, response));
  }

  /**
   * 挂断群组呼叫
   *
   * @param param 参数
   * @param observer 回调
   */
  @Override
  public void groupHangup(GroupHangupParam param, NEResultObserver<GroupHangupResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupHangup")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());

    Objects.requireNonNull(param);

    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroupCall was not init.");
      if (observer != null) {
        GroupHangupResult hangupResult =
            new GroupHangupResult(
                200,
                30005,
                param.callId,
                "NEGroupCall was not init.");
        observer.onResult(hangupResult);
      }
      return;
    }

    // Not forced, so an idle module reports 30001 instead of sending a request.
    hangupInner(param, observer, false);
  }

  /**
   * 发送组邀请
   *
   * @param param 参数
   * @param observer 回调
   */
  @Override
  public void groupInvite(GroupInviteParam param, NEResultObserver<GroupInviteResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupInvite")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());

    // The checks run in order: init, then a tracked call (30002), then a matching callId (30003);
    // the callee list is required only after all three pass.
    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      if (observer != null) {
        observer.onResult(new GroupInviteResult(200, 30005, param.callId));
      }
      return;
    }

    if (currentGroupCallInfo == null) {
      notifyResult(
          4,
          observer,
          new GroupInviteResult(200, 30002, param.callId));
      return;
    }

    if (!TextUtils.equals(currentGroupCallInfo.callId, param.callId)) {
      notifyResult(
          4,
          observer,
          new GroupInviteResult(200, 30003, param.callId));
      return;
    }

    Objects.requireNonNull(param.calleeList);
    // 发送请求
    InviteRequest request = new InviteRequest(param.callId, currentAccId, param.calleeList);
    NEGroupCallNetCore.sendRequest(
      request, InviteResponse.class, response -> inviteResult(param, observer, response));
  }

  /**
   * 加入群组呼叫
   *
   * @param param 参数
   * @param observer 回调
   */
  @Override
  public void groupJoin(GroupJoinParam param, NEResultObserver<GroupJoinResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupJoin")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());

    Objects.requireNonNull(param);
    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      if (observer != null) {
        GroupJoinResult joinResult =
            new GroupJoinResult(
                200,
                30005,
                param.callId,
                null);
        observer.onResult(joinResult);
      }
      return;
    }

    // 重复加入时提示错误
    if (currentGroupCallInfo != null || currentState != 0) {
      // A join is refused with 30001 if any call is tracked or the state is not idle; nothing is
      // reset.
      notifyResult(
          5,
          observer,
          new GroupJoinResult(200, 30001, param.callId, null));
      return;
    }

    // 状态设置
    currentState = 2;

    // 设置当前通话信息
    currentGroupCallInfo = new NEGroupCallInfo();
    // The info starts empty and stays in state 2 until joinResult fills it from the server
    // response.
    extension.doReceiveCallAction();
    // 构建加入请求
    JoinRequest request = new JoinRequest(param.callId, currentAccId, currentRtcUid);
    NEGroupCallNetCore.sendRequest(
        request, JoinResponse.class, response -> joinResult(observer, response));
  }

  /**
   * 查询呼叫信息
   *
   * @param param 参数
   * @param observer 回调
   */
  @Override
  public void groupQueryCallInfo(
      GroupQueryCallInfoParam param, NEResultObserver<GroupQueryCallInfoResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupQueryCallInfo")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());
    Objects.requireNonNull(param);
    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      if (observer != null) {
        GroupQueryCallInfoResult queryCallInfoResult =
            new GroupQueryCallInfoResult(
                200,
                30005,
                param.callId,
                null);
        observer.onResult(queryCallInfoResult);
      }
      return;
    }

    // Querying neither requires nor changes a tracked call; any callId can be queried.
    QueryCallInfoRequest request = new QueryCallInfoRequest(param.callId, currentAccId);
    NEGroupCallNetCore.sendRequest(
        request, QueryCallInfoResponse.class, response -> queryCallInfoResult(observer, response));
  }

  /**
   * 查询当前成员信息
   *
   * @param param 参数
   * @param observer 回调
   */
  @Override
  public void groupQueryMembers(
      GroupQueryMembersParam param, NEResultObserver<GroupQueryMembersResult> observer) {
    CallLog.iApi(
        TAG,
        new ParameterMap("groupQueryMembers")
            .append("param", param)
            .append("observer", observer)
            .append("currentState", currentState)
            .toValue());

    if (checkParamFailed()) {
      CallLog.e(TAG, "NEGroup was not init.");
      if (observer != null) {
        GroupQueryMembersResult queryMembersResult =
            new GroupQueryMembersResult(
                200,
                30005,
                param.callId,
                null,
                null);
        observer.onResult(queryMembersResult);
      }
      return;
    }

    // As with call info, member queries leave local state untouched.
    QueryMemberRequest request = new QueryMemberRequest(param.callId, currentAccId);
    NEGroupCallNetCore.sendRequest(
        request, QueryMemberResponse.class, response -> queryMembersResult(observer, param, response));
  }

  /**
   * 是否为sdk相关消息
   * @param message im消息
   */
  @Override
  public boolean ifMsgFromKit(V2NIMCustomNotification message) {
    // Null messages or empty content are never treated as kit messages; other content is
    // classified by GroupTypeMsg.ifMsgFromKit.
    if (message != null && !TextUtils.isEmpty(message.getContent())) {
      String content = message.getContent();
      return GroupTypeMsg.ifMsgFromKit(content);
    }
    return false;
  }

  /**
   * 初始化
   * @param param init参数
   */
  @Override
  public void init(GroupConfigParam param) {
    CallLog.iApi(
        TAG,
        new ParameterMap("init")
            .append("param", param)
            .toValue());

    // Order matters: the config is stored first, then the optional extension override is installed
    // before the extension is read, listeners are registered, and the request identity fields are
    // set.
    configParam = param;

    if (param.rtcExtension != null) {
      NECallExtensionMgr.getInstance().setCallExtension(param.rtcExtension);
    }
    extension = NECallExtensionMgr.getInstance().getCallExtension();

    preInit();

    NERtcCallbackProxyMgr.getInstance().addCallback(callbackExTemp);
    currentRtcUid = configParam.currentUserRtcUid;
    BaseRequest.appKey = configParam.appKey;
  }

  /**
   * 监听
   */
  @Override
  public void preInit() {
    CallLog.iApi(
        TAG,
        new ParameterMap("preInit")
            .toValue());
    // A failed notification registration is only logged, so init still continues.
    try {
      NimNotificationWrapper.addNotificationListener(notificationListener);
      CallLog.d(TAG, "preInit executed successfully.");
    } catch (Throwable e) {
      CallLog.e(TAG, "preInit error with " + e);
    }
  }

  /**
   * 释放资源
   */
  @Override
  public void release() {
    CallLog.iApi(
        TAG,
        new ParameterMap("release")
            .toValue());

    // reset runs while the extension is still set, so the RTC channel is left before listeners are
    // removed.
    reset();

    currentAccId = null;
    currentRtcUid = 0;

    BaseRequest.appKey = null;
    BaseRequest.currentUserAccId = null;

    NimNotificationWrapper.removeNotificationListener(notificationListener);
    NERtcCallbackProxyMgr.getInstance().removeCallback(callbackExTemp);

    extension = NECallExtensionMgr.getInstance().getCallExtension();

    // With the config cleared, every guarded public call answers 30005 until init runs again.
    configParam = null;
  }

  /**
   * 删除回调
   * @param delegate 群通话回调
   */
  @Override
  public void removeGroupCallDelegate(NEGroupCallDelegate delegate) {
    CallLog.iApi(
        TAG,
        new ParameterMap("removeGroupCallDelegate")
            .append("delegate", delegate)
            .append("currentState", currentState)
            .toValue());
    NEGroupCallbackMgr.instance().removeCallActionObserver(delegate);
  }
}
