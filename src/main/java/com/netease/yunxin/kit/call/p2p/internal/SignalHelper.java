/*
 * Routes each peer-to-peer signalling request to NimSignallingWrapper and turns the SDK's (code,
 * message, result) callback into a CommonResult delivered to an NEResultObserver. Every operation
 * follows the same order: log the request, report a distinct error code if the parameter is null,
 * let the static extraHandler take the request, and only then call the SDK. The one piece of
 * shared state is extraHandler. It is replaced through setExtraHandler and read by every operation
 * and by both event hooks. The overloads that take a P2PInfoRecorder build SDK parameters through
 * TypeConvertor, then pass them to the parameter-based overloads, so they go through the same null
 * check and handler check.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NimSignallingWrapper;
import com.netease.yunxin.kit.call.common.callback.Callback;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.List;

public final class SignalHelper {

  private static final String TAG = "SignalHelper";
  public static final int SIGNALLING_ERROR_CODE_SUCCESS = 200;
  /**
   * Text returned by resultMessageOrFallback in place of the SDK message whenever
   * isRoomClosedError matches. Callers see this one message whichever room-missing code or text
   * the SDK reported.
   */
  public static final String SIGNALLING_ROOM_CLOSED_MESSAGE = "房间已关闭";

  /**
   * Newer-signalling code for a missing room. isRoomClosedError treats it as a closed room, as it
   * does the legacy code and the invite-not-exist code.
   */
  public static final int SIGNALLING_ERROR_CODE_ROOM_NOT_EXIST = 118404;
  // 10404 (旧信令)
  public static final int SIGNALLING_ERROR_CODE_LEGACY_ROOM_NOT_EXIST = 10404;

  /**
   * Also counted as a closed room by isRoomClosedError, so a call whose invitation has vanished is
   * reported the same way as a closed room.
   */
  public static final int SIGNALLING_ERROR_CODE_INVITE_NOT_EXIST = 118310;

  public static final int SIGNALLING_ERROR_CODE_INVITE_HAS_ACCEPT = 118302;

  public static final int SIGNALLING_ERROR_CODE_INVITE_HAS_REJECT = 118307;

  public static final int SIGNALLING_ERROR_MEMBER_HAS_EXISTS = 118304;

  // remote offline and push unreachable
  public static final int SIGNALLING_ERROR_MEMBER_OFFLINE_AND_PUSH_UNREACHABLE = 118309;

  // remote offline but push reachable
  public static final int SIGNALLING_ERROR_MEMBER_OFFLINE_BUT_PUSH_REACHABLE = 118308;

  /**
   * Handler shared by every caller because it is static. It starts as a DefaultSignalExtraHandler.
   * When it returns true from a toX method, the matching SDK call is skipped entirely. When it is
   * null, every operation goes straight to the SDK and both event hooks return false.
   */
  private static SignalExtraHandler extraHandler = new DefaultSignalExtraHandler();

  /**
   * Accepts null, which turns off interception for all later calls. Requests already sent to the
   * SDK are not affected, because their callbacks never read the handler.
   */
  public static void setExtraHandler(SignalExtraHandler extraHandler) {
    CallLog.iApi(
        TAG,
        new ParameterMap("setExtraHandler")
            .append("extraHandler", extraHandler)
            .toValue());
    SignalHelper.extraHandler = extraHandler;
  }

  /**
   * Checks the code first, then falls back to substring matching on the message in English and
   * Chinese. Example: code 0 with message "the room does not exist" returns true. Code 500 with a
   * null message returns false without touching the message.
   */
  public static boolean isRoomClosedError(int code, String message) {
    if (code == SIGNALLING_ERROR_CODE_LEGACY_ROOM_NOT_EXIST
        || code == SIGNALLING_ERROR_CODE_INVITE_NOT_EXIST
        || code == SIGNALLING_ERROR_CODE_ROOM_NOT_EXIST) {
      return true;
    }
    if (message == null) {
      return false;
    }
    return message.contains("room does not exist")
        || message.contains("invitation does not exist")
        || message.contains("房间不存在")
        || message.contains("邀请不存在");
  }

  /**
   * Passes code 0, which matches none of the room-closed codes. So only the message text can
   * trigger the room-closed substitution here.
   */
  public static String resultMessageOrFallback(String message, String fallback) {
    return resultMessageOrFallback(0, message, fallback);
  }

  /**
   * Room-closed errors take priority over everything else; otherwise an empty or null message is
   * replaced by the fallback. Examples: (118404, "x") gives the room-closed text; (500, "") gives
   * fallback; (500, "timeout") gives "timeout".
   */
  public static String resultMessageOrFallback(int code, String message, String fallback) {
    if (isRoomClosedError(code, message)) {
      return SIGNALLING_ROOM_CLOSED_MESSAGE;
    }
    return (message == null || message.length() == 0) ? fallback : message;
  }

  /**
   * Both callee-offline codes are turned into success: code 0 with a fixed invitation-sent
   * message. An offline callee therefore does not fail a call or invite. Example: code 118309
   * becomes CommonResult code 0 with the original result. Every other code keeps its value and
   * gets its message from resultMessageOrFallback.
   */
  public static <T> CommonResult<T> toSignallingResult(
      int code, String message, String fallback, T result) {
    if (code == SIGNALLING_ERROR_MEMBER_OFFLINE_BUT_PUSH_REACHABLE
        || code == SIGNALLING_ERROR_MEMBER_OFFLINE_AND_PUSH_UNREACHABLE) {
      return new CommonResult<>(0, "邀请已发送", null, result);
    }
    return new CommonResult<>(
        code, resultMessageOrFallback(code, message, fallback), null, result);
  }

  /**
   * Starts a call through the SDK. A null parameter gives error 140001. The result goes through
   * toSignallingResult, so an offline callee is reported as success.
   */
  public static void call(
      V2NIMSignallingCallParams param,
      NEResultObserver<CommonResult<V2NIMSignallingCallResult>> callback) {
    CallLog.d(TAG, new ParameterMap("call").append("param", param).toValue());
    // A null parameter is reported on the calling thread and returns before the handler or the SDK
    // is reached. The callback may be null, in which case the failure is only logged.
    if (param == null) {
      String error = "signal call error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140001, error));
      }
      return;
    }

    // A true return means the handler has taken the request. This method does not invoke the
    // callback on that path.
    if (extraHandler != null && extraHandler.toCall(param, callback)) {
      CallLog.w(TAG, "call: extraHandler toCall.");
      return;
    }
    NimSignallingWrapper.call(
        param,
        new Callback<V2NIMSignallingCallResult>() {
          @Override
          public void onResult(int code, String msg, V2NIMSignallingCallResult result) {
            CallLog.d(
                TAG,
                new ParameterMap("callResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            // The callback is checked again inside the SDK callback because it is optional for
            // every operation.
            if (callback != null) {
              callback.onResult(toSignallingResult(code, msg, "signal call.", result));
            }
          }
        });
  }

  /**
   * Creates a signalling room from the channel type, name and ext fields of CreateParam. Unlike
   * call and invite, the SDK code and message are passed through unchanged, with no room-closed or
   * offline mapping.
   */
  public static void create(
      CreateParam param, NEResultObserver<CommonResult<V2NIMSignallingChannelInfo>> callback) {
    CallLog.d(TAG, new ParameterMap("create").append("param", param).toValue());
    if (param == null) {
      String error = "signal create error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        // Create and invite both report 140009 for a null parameter, so that code alone does not
        // tell which operation failed.
        callback.onResult(new CommonResult<>(140009, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toCreate(param, callback)) {
      CallLog.w(TAG, "create: extraHandler toCreate.");
      return;
    }
    NimSignallingWrapper.createRoom(
        param.channelType,
        param.channelName,
        param.ext,
        new Callback<V2NIMSignallingChannelInfo>() {
          @Override
          public void onResult(int code, String msg, V2NIMSignallingChannelInfo result) {
            CallLog.d(
                TAG,
                new ParameterMap("createResult")
                    .append("code", code)
                    .append("result", result)
                    .append("msg", msg)
                    .toValue());
            if (callback != null) {
              callback.onResult(new CommonResult<>(code, msg, null, result));
            }
          }
        });
  }

  /**
   * Sends an invitation. It uses toSignallingResult like call, so the offline codes 118308 and
   * 118309 come back as code 0.
   */
  public static void invite(
      V2NIMSignallingInviteParams params, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("invite").append("params", params).toValue());
    if (params == null) {
      String error = "signal invite error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140009, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toInvite(params, callback)) {
      CallLog.w(TAG, "invite: extraHandler toInvite.");
      return;
    }
    NimSignallingWrapper.invite(
        params,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("inviteResult")
                    .append("code", code)
                    .append("result", result)
                    .append("msg", msg)
                    .toValue());
            if (callback != null) {
              callback.onResult(toSignallingResult(code, msg, "signal invite.", result));
            }
          }
        });
  }

  /**
   * Accepts an invitation. A null parameter gives 140002. The message goes through
   * resultMessageOrFallback, so a vanished room or invitation is reported with the room-closed
   * text. There is no offline remapping here.
   */
  public static void accept(
      V2NIMSignallingAcceptInviteParams params, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("accept").append("params", params).toValue());
    if (params == null) {
      String error = "signal accept error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140002, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toAccept(params, callback)) {
      CallLog.w(TAG, "accept: extraHandler toAccept.");
      return;
    }
    NimSignallingWrapper.acceptInvite(
        params,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("acceptResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              callback.onResult(
                  new CommonResult<>(code, resultMessageOrFallback(code, msg, "signal accept."), null, result));
            }
          }
        });
  }

  /**
   * Rejects an invitation. Unlike its siblings it does not log the request on entry; only the null
   * case and the result are logged. A null parameter gives 140004.
   */
  public static void reject(
      V2NIMSignallingRejectInviteParams params, NEResultObserver<CommonResult<Void>> callback) {
    if (params == null) {
      String error = "signal reject error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140004, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toReject(params, callback)) {
      CallLog.w(TAG, "reject: extraHandler toReject.");
      return;
    }

    NimSignallingWrapper.rejectInvite(
        params,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("rejectResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              // The SDK message is not passed on: callers always get the fixed text "signal
              // reject." and must rely on the code alone.
              callback.onResult(new CommonResult<>(code, "signal reject.", null, result));
            }
          }
        });
  }

  /**
   * Cancels an outgoing invitation. A null parameter gives 140003. As with reject, the callback
   * carries only the SDK code and a fixed message.
   */
  public static void cancel(
      V2NIMSignallingCancelInviteParams params, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("cancel").append("params", params).toValue());
    if (params == null) {
      String error = "signal cancel error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140003, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toCancel(params, callback)) {
      CallLog.w(TAG, "cancel: extraHandler toCancel.");
      return;
    }
    NimSignallingWrapper.cancelInvite(
        params,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("cancelResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              callback.onResult(new CommonResult<>(code, "signal cancel.", null, result));
            }
          }
        });
  }

  /**
   * Sends control data to one other member of a channel. A null parameter gives 140006. The result
   * keeps the SDK code but uses a fixed message.
   */
  public static void control(
      ControlParam param, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("control").append("param", param).toValue());
    if (param == null) {
      String error = "signal control error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140006, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toControl(param, callback)) {
      CallLog.w(TAG, "control: extraHandler toControl.");
      return;
    }
    // ControlParam is unpacked into channel id, target account and payload; the SDK never sees the
    // ControlParam object itself.
    NimSignallingWrapper.sendControl(
        param.channelId,
        param.otherUserAccId,
        param.controlData,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("controlResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              callback.onResult(new CommonResult<>(code, "signal control.", null, result));
            }
          }
        });
  }

  /**
   * Joins the room and accepts the invitation in one SDK callSetup request. A null parameter gives
   * 140008. The message goes through resultMessageOrFallback, so a closed room or vanished
   * invitation shows the room-closed text.
   */
  public static void joinAndAccept(
      V2NIMSignallingCallSetupParams params,
      NEResultObserver<CommonResult<V2NIMSignallingCallSetupResult>> callback) {
    CallLog.d(
        TAG, new ParameterMap("joinAndAccept").append("params", params).toValue());
    if (params == null) {
      String error = "signal joinAndAccept error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140008, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toJoinAndAccept(params, callback)) {
      CallLog.w(TAG, "joinAndAccept: extraHandler toJoinAndAccept.");
      return;
    }
    NimSignallingWrapper.callSetup(
        params,
        new Callback<V2NIMSignallingCallSetupResult>() {
          @Override
          public void onResult(int code, String msg, V2NIMSignallingCallSetupResult result) {
            CallLog.d(
                TAG,
                new ParameterMap("joinAndAcceptResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              callback.onResult(
                  new CommonResult<>(
                      code, resultMessageOrFallback(code, msg, "signal joinAndAccept."), null, result));
            }
          }
        });
  }

  /**
   * Leaves the channel with the offline flag and extra info from LeaveParam. A null parameter
   * gives 140010. The result keeps the SDK code and uses a fixed message.
   */
  public static void leave(LeaveParam param, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("leave").append("param", param).toValue());
    if (param == null) {
      String error = "signal leave error: parm is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140010, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toLeave(param, callback)) {
      CallLog.w(TAG, "leave: extraHandler toLeave.");
      return;
    }
    NimSignallingWrapper.leaveRoom(
        param.channelId,
        param.enableOffline,
        param.extraInfo,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("leaveResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              callback.onResult(new CommonResult<>(code, "signal leave.", null, result));
            }
          }
        });
  }

  /**
   * Closes the channel for everyone with the offline flag and extra info from CloseParam. A null
   * parameter gives 140005. Like leave, the SDK message is replaced by a fixed one.
   */
  public static void close(CloseParam param, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("close").append("param", param).toValue());
    if (param == null) {
      String error = "signal close error: param is null.";
      CallLog.w(TAG, error);
      if (callback != null) {
        callback.onResult(new CommonResult<>(140005, error));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toClose(param, callback)) {
      CallLog.w(TAG, "close: extraHandler toClose.");
      return;
    }
    NimSignallingWrapper.closeRoom(
        param.channelId,
        param.enableOffline,
        param.extraInfo,
        new Callback<Void>() {
          @Override
          public void onResult(int code, String msg, Void result) {
            CallLog.d(
                TAG,
                new ParameterMap("closeResult")
                    .append("code", code)
                    .append("result", result)
                    .toValue());
            if (callback != null) {
              callback.onResult(new CommonResult<>(code, "signal close.", null, result));
            }
          }
        });
  }

  /**
   * Passes the batch of offline signalling events to the handler and returns whatever it returns.
   * Without a handler the result is false and the events are only logged.
   */
  public static boolean handleOffLineEvents(List<V2NIMSignallingEvent> eventList) {
    CallLog.iApi(
        TAG,
        new ParameterMap("handleOffLineEvents")
            .append("eventList", eventList)
            .toValue());
    if (extraHandler != null) {
      return extraHandler.handleOfflineEvents(eventList);
    }
    return false;
  }

  /**
   * Same delegation as the offline variant, but for one live event; returns false when no handler
   * is set.
   */
  public static boolean handleOnlineEvent(V2NIMSignallingEvent event) {
    CallLog.iApi(
        TAG,
        new ParameterMap("handleOnlineEvent")
            .append("event", event)
            .toValue());
    if (extraHandler != null) {
      return extraHandler.handleOnlineEvent(event);
    }
    return false;
  }

  /**
   * Rejects using a P2PInfoRecorder. The logged "reason" key holds the rejectTime value. If
   * TypeConvertor yields null, the delegated overload reports 140004 through the callback.
   */
  public static void reject(
      P2PInfoRecorder recorder,
      int rejectTime,
      String extraInfo,
      NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(
        TAG,
        new ParameterMap("reject")
            .append("reason", rejectTime)
            .append("extraInfo", extraInfo)
            .append("recorder", recorder)
            .toValue());
    reject(TypeConvertor.toRejectParamBuilder(recorder, rejectTime, extraInfo), callback);
  }

  /**
   * Builds the accept parameters from the recorder and delegates, so null conversion results and
   * handler interception follow the parameter-based accept.
   */
  public static void accept(
      P2PInfoRecorder param, NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(TAG, new ParameterMap("accept").append("recorder", param).toValue());
    accept(TypeConvertor.toInviteParamBuilder(param), callback);
  }

  /**
   * Builds the SDK call parameters from the id, the recorder and the push config. An offline
   * callee is then reported as success by the delegated call.
   */
  public static void call(
      long id,
      P2PInfoRecorder recorder,
      V2NIMSignallingPushConfig pushConfig,
      NEResultObserver<CommonResult<V2NIMSignallingCallResult>> callback) {
    CallLog.d(
        TAG,
        new ParameterMap("call")
            .append("recorder", recorder)
            .append("pushConfig", pushConfig)
            .toValue());
    call(TypeConvertor.toCallExParam(id, recorder, pushConfig), callback);
  }

  /**
   * Builds cancel parameters from the recorder, rejectTime and extra info. The rejectTime value is
   * handed to TypeConvertor but is not logged here.
   */
  public static void cancel(
      P2PInfoRecorder recorder,
      int rejectTime,
      String extraInfo,
      NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(
        TAG,
        new ParameterMap("cancel")
            .append("extraInfo", extraInfo)
            .append("recorder", recorder)
            .toValue());
    cancel(TypeConvertor.toCancelParamBuilder(recorder, rejectTime, extraInfo), callback);
  }

  /**
   * Builds the call-setup parameters from the id and the recorder, then goes through the
   * join-and-accept path with its room-closed message mapping.
   */
  public static void joinAndAccept(
      long id,
      P2PInfoRecorder param,
      NEResultObserver<CommonResult<V2NIMSignallingCallSetupResult>> callback) {
    CallLog.d(
        TAG, new ParameterMap("joinAndAccept").append("param", param).toValue());
    joinAndAccept(TypeConvertor.toJoinAndAcceptParam(id, param), callback);
  }

  /**
   * Builds close parameters from the recorder and extra info. Closing ends the channel for all
   * members, unlike leave.
   */
  public static void close(
      P2PInfoRecorder recorder,
      String extraInfo,
      NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(
        TAG,
        new ParameterMap("close")
            .append("recorder", recorder)
            .append("extraInfo", extraInfo)
            .toValue());
    close(TypeConvertor.toCloseParam(recorder, extraInfo), callback);
  }

  /**
   * controlInfo must be non-null: its fields are read before the delegated overload runs, so a
   * null controlInfo never reaches the 140006 null check. The int type is converted with
   * V2NIMSignallingChannelType.typeOfValue before the ControlParam is built.
   */
  public static void control(
      P2PInfoRecorder recorder,
      P2PControlInfo controlInfo,
      NEResultObserver<CommonResult<Void>> callback) {
    CallLog.d(
        TAG,
        new ParameterMap("control")
            .append("recorder", recorder)
            .append("controlInfo", controlInfo)
            .toValue());
    control(
        TypeConvertor.toControlParam(
            recorder,
            controlInfo.getCid(),
            V2NIMSignallingChannelType.typeOfValue(controlInfo.getType()),
            controlInfo.getState()),
        callback);
  }
}
