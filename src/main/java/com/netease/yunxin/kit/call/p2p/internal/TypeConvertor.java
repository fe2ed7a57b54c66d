/*
 * Builds the signalling parameter objects for each step of a one-to-one call (call, accept,
 * reject, cancel, close, control, join, and join-and-accept) from a P2PInfoRecorder. It also turns
 * recorder state into app-level models and RTC custom user data. Every builder reads the same
 * recorder fields, mainly otherUser.accId, imInfo.requestId and channelId, rtcInfo.channelName and
 * configInfo flags. Each builder checks its required fields in order and returns null with an
 * error log at the first empty one, so callers must handle null. Server extensions come from
 * P2PCustomInfo or from SingleToGroupSignalCodec.buildAcceptExtra, and each embeds the fixed
 * version string "4.8.5". All methods are static and hold no state between calls.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NERtcInfo;
import com.netease.yunxin.kit.call.p2p.model.NESignalInfo;
import com.netease.yunxin.kit.call.p2p.model.NEUserInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 🎯 类型转换器 - P2P呼叫类型转换的工具类
 *
 * 📝 核心职责：
 * - 构建各种呼叫信令操作所需的参数对象和扩展信息
 * - 处理JSON扩展信息的合并
 * - 提供呼叫类型、呼叫信息和用户信息的转换
 */
final class TypeConvertor {

  private static final String TAG = "TypeConvertor";

  /**
   * The class has no instance fields and every method is static, so an instance carries nothing.
   */
  public TypeConvertor() {}

  // ==================== 📞 通话参数构建方法 ====================

  /**
   * 📞 构建呼叫参数 - 创建呼叫请求所需的参数
   *
   * <p>构建包含RTC信息、服务端扩展、推送配置等的呼叫参数。
   *
   * @param selfUid 当前用户UID
   * @param recorder 呼叫信息记录器
   * @param pushConfig 推送配置
   * @return V2NIMSignallingCallParams 呼叫参数对象
   */
  public static V2NIMSignallingCallParams toCallExParam(long selfUid, P2PInfoRecorder recorder,
      V2NIMSignallingPushConfig pushConfig) {
    // Checks run in this order: recorder, peer accId, requestId, RTC channel name. Only recorder
    // itself is null-checked; otherUser, imInfo, rtcInfo and configInfo are dereferenced directly
    // and must exist.
    if (recorder == null) {
      CallLog.e(TAG, "toCallExParam, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toCallExParam, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toCallExParam, error imInfo.requestId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
      CallLog.e(TAG, "toCallExParam, error rtcInfo.channelName is null.");
      return null;
    }

    // The server extension is built once and used twice: as the call's serverExtension, and as the
    // second input to the channel-extension merge. Both therefore carry the same call fields.
    String params = buildP2PCallServerExtension(recorder);

    // Keys from the global extra are merged first and server-extension keys second. On a duplicate
    // key, such as both holding callId, the server-extension value wins.
    String channelExtension = buildCallChannelExtension(recorder.imInfo.globalExtraCopy, params);

    // The signalling config carries the local UID and the offline flag. The RTC config carries the
    // channel name and the request-for-channel-info parameters, but no token TTL, unlike
    // toJoinAndAcceptParam.
    V2NIMSignallingConfig config = new V2NIMSignallingConfig();
    config.setSelfUid(selfUid);
    config.setOfflineEnabled(recorder.configInfo.enableSignalOffline);
    V2NIMSignallingRtcConfig rtcConfig = new V2NIMSignallingRtcConfig();
    rtcConfig.setRtcChannelName(recorder.rtcInfo.channelName);
    rtcConfig.setRtcParams(recorder.rtcInfo.requestForChannelInfo);
    // The channel type goes through toChannelType, so a call type with no matching enum value is
    // sent as audio.
    return new V2NIMSignallingCallParams.Builder(
        recorder.otherUser.accId, recorder.imInfo.requestId, toChannelType(recorder.callType()))
        .signallingConfig(config)
        .pushConfig(pushConfig)
        .rtcConfig(rtcConfig)
        .serverExtension(params)
        .channelExtension(channelExtension)
        .build();
  }

  /**
   * Example: globalExtraCopy {"a":1,"callId":"x"} and params {"callId":"y","version":"4.8.5"} give
   * {"a":1,"callId":"y","version":"4.8.5"}. A non-JSON globalExtraCopy such as "hi" is stored
   * whole under "global_extra" before the params keys are merged in.
   */
  private static String buildCallChannelExtension(String globalExtraCopy, String params) {
    JSONObject jsonObject = new JSONObject();
    if (!TextUtils.isEmpty(globalExtraCopy)) {
      try {
        mergeJsonObject(jsonObject, new JSONObject(globalExtraCopy));
      } catch (JSONException e) {
        // The inner put can only fail on an invalid key, and "global_extra" is a literal, so the
        // empty catch swallows nothing in practice.
        try {
          jsonObject.put("global_extra", globalExtraCopy);
        } catch (JSONException ignore) {
        }
      }
    }
    // If params itself is not a JSON object, nothing merged so far is used. The raw
    // globalExtraCopy is returned when it is non-empty, and the raw params otherwise.
    try {
      mergeJsonObject(jsonObject, new JSONObject(params));
    } catch (JSONException e) {
      CallLog.w(TAG, "buildCallChannelExtension parse serverExtension failed.");
      return TextUtils.isEmpty(globalExtraCopy) ? params : globalExtraCopy;
    }
    return jsonObject.toString();
  }

  /**
   * Both channelName and rtcChannelName are set from rtcInfo.channelName, and callType is always
   * written as 0 whatever the real audio/video type is. Recorder is not null-checked here, so
   * callers must pass a non-null one.
   */
  public static String buildP2PCallServerExtension(P2PInfoRecorder recorder) {
    String callId = recorder.callId;
    return P2PCustomInfo.instance()
        .callId(callId)
        .channelName(recorder.rtcInfo.channelName)
        .rtcChannelName(recorder.rtcInfo.channelName)
        .channelType(SingleToGroupSignalCodec.extensionChannelType(recorder))
        .version("4.8.5")
        .accId(recorder.currentUserAccId())
        .capability(SingleToGroupSignalCodec.supportedCapabilities())
        .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
        .extraInfo(recorder.imInfo.extraInfo)
        .callType(0)
        .globalExtra(recorder.imInfo.globalExtraCopy)
        .toJson();
  }

  /**
   * The merge is shallow: each top-level key of otherJsonObject replaces the same key in
   * jsonObject, and nested objects are not combined. The target is mutated in place.
   */
  private static void mergeJsonObject(JSONObject jsonObject,
      JSONObject otherJsonObject)
      throws JSONException {
    Iterator<String> keys = otherJsonObject.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      jsonObject.put(key, otherJsonObject.opt(key));
    }
  }

  /**
   * 📞 转换为通道类型 - 将呼叫类型转换为IM通道类型
   *
   * <p>将NECallType转换为IM SDK的V2NIMSignallingChannelType，无法识别时返回音频类型。
   *
   * @param callType 呼叫类型（音频/视频）
   * @return V2NIMSignallingChannelType IM通道类型
   */
  public static V2NIMSignallingChannelType toChannelType(int callType) {
    CallLog.i(
        TAG,
        new ParameterMap("convertCallTypeToChannelType")
            .append("callType", callType)
            .toValue());
    // typeOfValue returns null when the int matches no enum constant. That case falls back to
    // audio, so this method never returns null.
    V2NIMSignallingChannelType channelType =
        V2NIMSignallingChannelType.typeOfValue(callType);
    if (channelType == null) {
      return V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO;
    }
    return channelType;
  }

  /**
   * 📞 转换为呼叫类型 - 将IM通道类型转换为呼叫类型
   *
   * <p>将IM SDK的V2NIMSignallingChannelType转换为NECallType。
   *
   * @param channelType IM通道类型
   * @return int 呼叫类型（音频/视频）
   */
  public static int toCallType(V2NIMSignallingChannelType channelType) {
    CallLog.i(
        TAG,
        new ParameterMap("convertChannelTypeToCallType")
            .append("channelType", channelType)
            .toValue());
    // Only the exact AUDIO constant maps to audio; every other value, including null, maps to
    // video. This default is the opposite of toChannelType's audio fallback for unknown input.
    if (channelType == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO) {
      return NECallType.AUDIO;
    } else {
      return NECallType.VIDEO;
    }
  }

  // ==================== 🔚 信令参数构建方法 ====================

  /**
   * 📞 构建取消呼叫参数 - 创建取消呼叫信令参数
   *
   * <p>构建取消发起呼叫的IM信令参数。
   *
   * @param recorder 呼叫信息记录器
   * @return V2NIMSignallingCancelInviteParams 取消呼叫参数对象
   */
  private static V2NIMSignallingCancelInviteParams toCancelParamBuilder(P2PInfoRecorder recorder,
      String supportedCapabilities, Integer errorCode,
      String requestIdOfLowVersion) {
    // Requires channelId, peer accId and requestId, but not the RTC channel name. These error logs
    // carry the toInviteParamBuilder label, so failures here appear under that name.
    if (recorder == null) {
      CallLog.e(TAG, "toInviteParamBuilder, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
      return null;
    }
    // Cancel, accept and reject all build their server extension through buildAcceptExtra, so the
    // three signals share one extension layout.
    return new V2NIMSignallingCancelInviteParams.Builder(
        recorder.imInfo.channelId,
        recorder.otherUser.accId,
        recorder.imInfo.requestId)
        .offlineEnabled(recorder.configInfo.enableSignalOffline)
        .serverExtension(
            buildAcceptExtra(recorder, supportedCapabilities, errorCode, requestIdOfLowVersion))
        .build();
  }

  /**
   * This public overload passes null for the capabilities and boxes errorCode to Integer. The log
   * keys "reason" and "extraInfo" hold the error code and the low-version request id.
   */
  public static V2NIMSignallingCancelInviteParams toCancelParamBuilder(P2PInfoRecorder recorder,
      int errorCode, String requestIdOfLowVersion) {
    CallLog.d(
        TAG,
        new ParameterMap("toInviteParamBuilder").append("recorder", recorder)
            .append("reason", errorCode)
            .append("extraInfo", requestIdOfLowVersion)
            .toValue());
    return toCancelParamBuilder(recorder, null, errorCode, requestIdOfLowVersion);
  }

  /**
   * 📞 构建接受呼叫参数 - 创建接受呼叫信令参数
   *
   * <p>构建接受邀请呼叫的IM信令参数。
   *
   * @param recorder 呼叫信息记录器
   * @return V2NIMSignallingAcceptInviteParams 接受呼叫参数对象
   */
  public static V2NIMSignallingAcceptInviteParams toInviteParamBuilder(P2PInfoRecorder recorder) {
    CallLog.d(
        TAG, new ParameterMap("toInviteParamBuilder").append("recorder", recorder).toValue());
    // Passes the literal "4.8.5" into the supportedCapabilities slot, with a null error code and a
    // null low-version request id.
    return toInviteParamBuilder(
        recorder, "4.8.5", null, null);
  }

  public static V2NIMSignallingAcceptInviteParams toInviteParamBuilder(P2PInfoRecorder recorder,
      int errorCode, String requestIdOfLowVersion) {
    CallLog.d(
        TAG,
        new ParameterMap("toInviteParamBuilder").append("recorder", recorder)
            .append("reason", errorCode)
            .append("extraInfo", requestIdOfLowVersion)
            .toValue());
    // Unlike the no-code overload, this one passes null capabilities along with the given error
    // code and low-version request id.
    return toInviteParamBuilder(recorder, null, errorCode, requestIdOfLowVersion);
  }

  /**
   * Applies the same three required-field checks as cancel and reject; the RTC channel name may be
   * empty.
   */
  private static V2NIMSignallingAcceptInviteParams toInviteParamBuilder(P2PInfoRecorder recorder,
      String supportedCapabilities, Integer errorCode,
      String requestIdOfLowVersion) {
    if (recorder == null) {
      CallLog.e(TAG, "toInviteParamBuilder, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
      return null;
    }
    return new V2NIMSignallingAcceptInviteParams.Builder(
        recorder.imInfo.channelId,
        recorder.otherUser.accId,
        recorder.imInfo.requestId)
        .offlineEnabled(recorder.configInfo.enableSignalOffline)
        .serverExtension(
            buildAcceptExtra(recorder, supportedCapabilities, errorCode, requestIdOfLowVersion))
        .build();
  }

  /**
   * 📞 构建拒绝呼叫参数 - 创建拒绝呼叫信令参数
   *
   * <p>构建拒绝邀请呼叫的IM信令参数。
   *
   * @param recorder 呼叫信息记录器
   * @return V2NIMSignallingRejectInviteParams 拒绝呼叫参数对象
   */
  public static V2NIMSignallingRejectInviteParams toRejectParamBuilder(P2PInfoRecorder recorder,
      String supportedCapabilities, int errorCode,
      String requestIdOfLowVersion) {
    if (recorder == null) {
      CallLog.e(TAG, "toInviteParamBuilder, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
      return null;
    }
    return new V2NIMSignallingRejectInviteParams.Builder(
        recorder.imInfo.channelId,
        recorder.otherUser.accId,
        recorder.imInfo.requestId)
        .offlineEnabled(recorder.configInfo.enableSignalOffline)
        .serverExtension(
            buildAcceptExtra(recorder, supportedCapabilities, errorCode, requestIdOfLowVersion))
        .build();
  }

  public static V2NIMSignallingRejectInviteParams toRejectParamBuilder(P2PInfoRecorder recorder,
      int errorCode, String requestIdOfLowVersion) {
    CallLog.d(
        TAG,
        new ParameterMap("toInviteParamBuilder").append("recorder", recorder)
            .append("reason", errorCode)
            .append("extraInfo", requestIdOfLowVersion)
            .toValue());
    // Delegates with null capabilities; only the code and the low-version request id reach the
    // extension.
    return toRejectParamBuilder(recorder, null, errorCode, requestIdOfLowVersion);
  }

  /**
   * Central delegate for cancel, accept, reject and join-and-accept. It forwards every argument
   * unchanged to SingleToGroupSignalCodec, adding the fixed version "4.8.5"; null arguments are
   * passed through as null.
   */
  private static String buildAcceptExtra(P2PInfoRecorder recorder, String supportedCapabilities,
      Integer errorCode, String requestIdOfLowVersion) {
    return SingleToGroupSignalCodec.buildAcceptExtra(
        recorder,
        supportedCapabilities,
        errorCode,
        requestIdOfLowVersion,
        "4.8.5");
  }

  /**
   * 📞 构建关闭呼叫参数 - 创建关闭呼叫信令参数
   *
   * <p>构建关闭呼叫的IM信令参数，自定义信息中附带RTC频道名。
   *
   * @param recorder 呼叫信息记录器
   * @param customInfo 自定义信息
   * @return CloseParam 关闭呼叫参数对象
   */
  public static CloseParam toCloseParam(P2PInfoRecorder recorder, String customInfo) {
    // Only channelId is required here. The check reads imInfo.channelId, while the value placed in
    // CloseParam comes from recorder.imChannelId().
    if (recorder == null) {
      CallLog.e(TAG, "toCloseParam, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toCloseParam, error imInfo.channelId is null.");
      return null;
    }
    // The custom info is rewritten to carry the RTC channel name, unless that name is empty (see
    // withRtcChannelName).
    return new CloseParam(
        recorder.imChannelId(),
        withRtcChannelName(customInfo, recorder.rtcInfo.channelName),
        recorder.configInfo.enableSignalOffline);
  }

  /**
   * channelType must be non-null, because getValue() is called on it without a check. cid and
   * state are passed into the JSON as given, nulls included.
   */
  public static ControlParam toControlParam(P2PInfoRecorder recorder, Integer cid,
      V2NIMSignallingChannelType channelType, Integer state) {
    if (recorder == null) {
      CallLog.e(TAG, "toControlParam, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toControlParam, error imInfo.channelId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toControlParam, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toControlParam, error imInfo.requestId is null.");
      return null;
    }
    // The control JSON always carries the global extra copy and the RTC channel name next to cid,
    // type and state.
    return new ControlParam(
        recorder.imInfo.channelId,
        recorder.otherUser.accId,
        P2PControlInfo.instance()
            .cid(cid)
            .type(channelType.getValue())
            .state(state)
            .globalExtra(recorder.imInfo.globalExtraCopy)
            .rtcChannelName(recorder.rtcInfo.channelName)
            .toJson());
  }

  // 在自定义信息中加入 rtcChannelName；非 JSON 对象的原内容放入 "_attachment"
  private static String withRtcChannelName(String customInfo, String rtcChannelName) {
    // With an empty channel name the input is returned untouched, including null. Example with
    // name "room": "{\"k\":1}" gives {"k":1,"rtcChannelName":"room"}, "hi" gives
    // {"_attachment":"hi","rtcChannelName":"room"}, and an empty customInfo gives
    // {"rtcChannelName":"room"}.
    if (TextUtils.isEmpty(rtcChannelName)) {
      return customInfo;
    }

    JsonObject jsonObject = new JsonObject();
    if (!TextUtils.isEmpty(customInfo)) {
      try {
        // Parse failures from Gson surface as RuntimeException subclasses. They are caught below
        // and treated the same as valid non-object JSON.
        JsonElement element = JsonParser.parseString(customInfo);
        if (element instanceof JsonObject) {
          JsonObject original = (JsonObject) element;
          Iterator iterator = original.keySet().iterator();
          while (iterator.hasNext()) {
            String key = (String) iterator.next();
            jsonObject.add(key, original.get(key));
          }
        } else {
          jsonObject.addProperty("_attachment", customInfo);
        }
      } catch (RuntimeException e) {
        jsonObject.addProperty("_attachment", customInfo);
      }
    }
    // Added last, so an rtcChannelName key already present in customInfo is overwritten with the
    // recorder's value.
    jsonObject.addProperty("rtcChannelName", rtcChannelName);
    return jsonObject.toString();
  }

  // ==================== 🤝 加入频道参数构建方法 ====================

  /**
   * 🤝 构建加入频道参数 - 创建加入IM频道的参数对象
   *
   * <p>构建加入IM信令频道的参数对象。
   *
   * @param recorder 呼叫信息记录器
   * @return JoinParam 加入频道参数对象
   */
  public static JoinParam toJoinParam(P2PInfoRecorder recorder) {
    // Requires channelId, peer accId and requestId; an empty RTC channel name is still passed
    // through to JoinParam.
    if (recorder == null) {
      CallLog.e(TAG, "toJoinParam, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toJoinParam, error imInfo.channelId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toJoinParam, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toJoinParam, error imInfo.requestId is null.");
      return null;
    }

    // The custom info here omits callId, callType and extraInfo, which the call-time server
    // extension includes. The RTC uid and token TTL come from recorder accessors.
    return new JoinParam(
        recorder.imInfo.channelId,
        recorder.currentUserRtcUid(),
        P2PCustomInfo.instance()
            .globalExtra(recorder.imInfo.globalExtraCopy)
            .rtcChannelName(recorder.rtcInfo.channelName)
            .channelType(SingleToGroupSignalCodec.extensionChannelType(recorder))
            .version("4.8.5")
            .accId(recorder.currentUserAccId())
            .capability(SingleToGroupSignalCodec.supportedCapabilities())
            .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
            .toJson(),
        recorder.configInfo.enableSignalOffline,
        recorder.rtcInfo.channelName,
        recorder.getRtcTokenTtl(),
        recorder.rtcInfo.requestForChannelInfo);
  }

  /**
   * 🤝 构建加入和接受邀请参数 - 创建加入频道并接受邀请的参数对象
   *
   * <p>构建加入IM信令频道并接受邀请的参数对象。
   *
   * @param selfUid 当前用户UID
   * @param recorder 呼叫信息记录器
   * @return V2NIMSignallingCallSetupParams 加入和接受邀请参数对象
   */
  public static V2NIMSignallingCallSetupParams toJoinAndAcceptParam(long selfUid,
      P2PInfoRecorder recorder) {
    // This is the strictest builder: it checks channelId in addition to the four fields
    // toCallExParam requires.
    if (recorder == null) {
      CallLog.e(TAG, "toJoinAndAcceptParam, error recorder is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
      CallLog.e(TAG, "toJoinAndAcceptParam, error imInfo.channelId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.otherUser.accId)) {
      CallLog.e(TAG, "toJoinAndAcceptParam, error otherUser.accId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
      CallLog.e(TAG, "toJoinAndAcceptParam, error imInfo.requestId is null.");
      return null;
    }
    if (TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
      CallLog.e(TAG, "toJoinAndAcceptParam, error rtcInfo.channelName is null.");
      return null;
    }

    // The extension is built with no capabilities, no error code and no low-version request id, so
    // only recorder-derived fields and the version go in.
    String params = buildAcceptExtra(recorder, null, null, null);

    V2NIMSignallingConfig config = new V2NIMSignallingConfig();
    config.setOfflineEnabled(recorder.configInfo.enableSignalOffline);
    config.setSelfUid(selfUid);
    V2NIMSignallingRtcConfig rtcConfig = new V2NIMSignallingRtcConfig();
    rtcConfig.setRtcChannelName(recorder.rtcInfo.channelName);
    rtcConfig.setRtcParams(recorder.rtcInfo.requestForChannelInfo);
    // The token TTL is set here but not in toCallExParam's RTC config. No push config or channel
    // extension is attached.
    rtcConfig.setRtcTokenTtl(recorder.getRtcTokenTtl());
    return new V2NIMSignallingCallSetupParams.Builder(
        recorder.imChannelId(), recorder.otherUser.accId, recorder.imInfo.requestId)
        .signallingConfig(config)
        .rtcConfig(rtcConfig)
        .serverExtension(params)
        .build();
  }

  // ==================== 👥 用户信息转换方法 ====================

  /**
   * 👥 转换用户信息 - 将用户信息记录转换为应用层用户信息模型
   *
   * <p>将P2PInfoRecorder.UserInfo转换为NEUserInfo对象。
   *
   * @param userInfo 呼叫信息记录器中的用户信息
   * @return NEUserInfo 应用层用户信息对象
   */
  public static NEUserInfo toNEUserInfo(P2PInfoRecorder.UserInfo userInfo) {
    // A null input still returns a user model, with a null accId and RTC uid 0, so callers never
    // receive null.
    if (userInfo == null) {
      return new NEUserInfo(null, 0L);
    }
    return new NEUserInfo(
        userInfo.accId, userInfo.rtcUid, userInfo.isMuteAudio, userInfo.isMuteVideo);
  }

  /**
   * 👥 转换邀请信息 - 将呼叫信息记录转换为应用层邀请信息模型
   *
   * <p>将P2PInfoRecorder转换为NEInviteInfo对象。
   *
   * @param recorder 呼叫信息记录器
   * @return NEInviteInfo 应用层邀请信息对象
   */
  public static NEInviteInfo toInviteInfo(P2PInfoRecorder recorder) {
    // Recorder is not null-checked, so a null recorder throws here. Extra info, channelId, call
    // type and multiCallInvite come from imInfo; the accId comes from otherUser.
    CallLog.d(
        TAG, new ParameterMap("toInviteInfo").append("recorder", recorder).toValue());
    P2PInfoRecorder.IMInfo imInfo = recorder.imInfo;
    return new NEInviteInfo(
        recorder.otherUser.accId,
        imInfo.callType,
        imInfo.extraInfo,
        imInfo.channelId,
        imInfo.multiCallInvite);
  }

  public static InvitedInfo toInviteInfo(P2PInfoRecorder recorder, int callingType,
      String rtcToken,
      String requestIdOfLowVersion) {
    CallLog.d(
        TAG,
        new ParameterMap("toInviteInfo").append("recorder", recorder)
            .append("callType", callingType)
            .append("groupId", rtcToken)
            .append("extra", requestIdOfLowVersion)
            .toValue());
    // Two type values go out: the callingType argument, and imInfo.callType read from the
    // recorder. The log records rtcToken under "groupId" and requestIdOfLowVersion under "extra".
    int type = recorder.imInfo.callType;
    String version = "4.8.5";
    // When the local user is not the caller, the peer is the caller and the local user is the
    // callee.
    String callerAcc = recorder.isCaller
        ? recorder.currentUserAccId()
        : recorder.otherUser.accId;
    // Example: local "a" and peer "b". With isCaller true the caller is "a" and the callee is "b";
    // with isCaller false the caller is "b" and the callee is "a".
    String calleeAcc = recorder.isCaller
        ? recorder.otherUser.accId
        : recorder.currentUserAccId();
    // The values in the pushTitle and pushContent positions are the requestId and the IM
    // channelId. An empty list is passed in the fifth position.
    String pushTitle = recorder.imInfo.requestId;
    String pushContent = recorder.imInfo.channelId;
    return new InvitedInfo(
        callerAcc,
        calleeAcc,
        pushTitle,
        pushContent,
        new ArrayList<>(),
        callingType,
        rtcToken,
        type,
        requestIdOfLowVersion,
        version,
        recorder.rtcInfo.channelName);
  }

  /**
   * 👥 构建RTC自定义用户数据 - 构建RTC频道中的用户自定义数据
   *
   * <p>构建用于RTC频道的用户自定义数据，包含主叫标识、邀请者等信息。
   *
   * @param recorder 呼叫信息记录器
   * @return String JSON格式的自定义用户数据
   */
  public static String toRtcCustomUserData(P2PInfoRecorder recorder) {
    // Returns null for a null recorder, unlike toNEUserInfo, which builds an empty model. Example
    // for inviter: local "a" and peer "b" give inviter "a" when isCaller is true, and "b"
    // otherwise.
    if (recorder == null) {
      return null;
    }
    return P2PCustomInfo.instance()
        .caller(recorder.isCaller)
        .accId(recorder.currentUserAccId())
        .inviter(recorder.isCaller ? recorder.currentUserAccId() : recorder.otherUserAccId())
        .rtcChannelName(recorder.rtcInfo.channelName)
        .channelType(SingleToGroupSignalCodec.extensionChannelType(recorder))
        .groupCallSwitchEnabled(recorder.configInfo.enableSingleToGroupCall)
        .toJson();
  }

  /**
   * 📞 构建NECallInfo对象 - 将呼叫信息记录器转换为完整的应用层呼叫信息
   *
   * <p>将P2PInfoRecorder中存储的所有呼叫信息转换为NECallInfo对象，
   * 包括用户信息、RTC信息、IM信息和呼叫状态等完整数据。
   * 记录器为空或处于空闲状态时返回空的呼叫信息。
   *
   * @param recorder 呼叫信息记录器，包含完整的呼叫上下文
   * @return NECallInfo 应用层呼叫信息对象
   */
  public static NECallInfo toNECallInfo(P2PInfoRecorder recorder) {
    // A status of 0 (the idle state, per the doc above) gets the same empty result as a null
    // recorder. The log says "recorder is null" in both cases. The placeholder holds empty users,
    // signal and RTC info, call type 0 and status 0.
    if (recorder == null || recorder.currentState.getStatus() == 0) {
      CallLog.e(TAG, "toNECallInfo, error recorder is null.");
      NEUserInfo current = new NEUserInfo(null, 0L);
      NEUserInfo other = new NEUserInfo(null, 0L);
      NESignalInfo imInfo = new NESignalInfo(null, null, null, null, null);
      NERtcInfo rtcInfo = new NERtcInfo(0L, null, null);
      return new NECallInfo(null, null, current, other, 0, imInfo, rtcInfo, 0);
    }
    NEUserInfo currentUserInfo, otherUserInfo;
    // When the local user is not the caller, the roles are swapped: currentUserInfo is filled from
    // otherUser and otherUserInfo from the local user. Together with the caller rule above, the
    // first user slot holds the caller in both branches.
    if (recorder.isCaller) {
      currentUserInfo = new NEUserInfo(
          recorder.currentUserAccId(),
          recorder.currentUserRtcUid(),
          recorder.currentUser.isMuteAudio,
          recorder.currentUser.isMuteVideo);
      otherUserInfo = new NEUserInfo(
          recorder.otherUser.accId,
          recorder.otherUser.rtcUid,
          recorder.otherUser.isMuteAudio,
          recorder.otherUser.isMuteVideo);
    } else {
      otherUserInfo = new NEUserInfo(
          recorder.currentUserAccId(),
          recorder.currentUserRtcUid(),
          recorder.currentUser.isMuteAudio,
          recorder.currentUser.isMuteVideo);
      currentUserInfo = new NEUserInfo(
          recorder.otherUser.accId,
          recorder.otherUser.rtcUid,
          recorder.otherUser.isMuteAudio,
          recorder.otherUser.isMuteVideo);
    }

    int callType = recorder.imInfo.callType;
    // The IM channel id comes from imChannelId(), while name, requestId, extra info and global
    // extra are read straight from imInfo.
    NESignalInfo neSignalInfo =
        new NESignalInfo(
            recorder.imChannelId(),
            recorder.imInfo.requestId,
            recorder.imInfo.channelName,
            recorder.imInfo.extraInfo,
            recorder.imInfo.globalExtraCopy);
    // The RTC info carries rtcInfo.channelId and channelName, plus the token from getRtcToken(),
    // which is separate from the IM channel fields.
    NERtcInfo rtcInfo =
        new NERtcInfo(recorder.rtcInfo.channelId, recorder.rtcInfo.channelName,
            recorder.getRtcToken());
    String callId = recorder.callId;
    String localAccId = recorder.currentUserAccId();
    // Read through getCurrentState(), while the guard above reads the currentState field. Any
    // status other than 0 passes through unchanged.
    int callStatus = recorder.getCurrentState().getStatus();
    return new NECallInfo(
        callId,
        localAccId,
        currentUserInfo,
        otherUserInfo,
        callType,
        neSignalInfo,
        rtcInfo,
        callStatus);
  }

}
