/*
 * Fans call-engine events out to registered NECallEngineDelegate listeners, and lets one delegate
 * be called directly. Each override of the delegate interface logs its arguments through CallLog,
 * wraps them in a small action object and hands it to the inherited iterateCallback.
 * DelegateAction carries the per-user boolean flags, ProxyCallbackHandler and DispatchAdapter
 * carry info objects, CallInviteStateEvent carries the invite list and CallTypeChangeEvent carries
 * type changes. Where one action type serves several callbacks, a byte argument tells them apart.
 * The static dispatch methods skip both logging and fan-out, invoking the matching method on the
 * single delegate passed in.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInviteStateInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallMemberChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallModeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.List;

import unnamed.CallInviteStateEvent;
import unnamed.CallTypeChangeEvent;
import unnamed.DelegateAction;
import unnamed.DispatchAdapter;
import unnamed.MiscUtils;
import unnamed.ProxyCallbackHandler;

public final class NECallEngineDelegateMgr extends NERtcProxyMgr<NECallEngineDelegate>
    implements NECallEngineDelegate {

  private static final String TAG = "NECallEngineDelegateMgr";

  /**
   * Passes itself to the inherited initInnerCallback; the constructor is public, so unlike
   * NECallLocalActionMgr this class can have more than one instance.
   */
  public NECallEngineDelegateMgr() {
    initInnerCallback(this);
  }

  /**
   * Each static dispatch method forwards through a private notify method to the given callback on
   * the calling thread, with no null check, so a null callback throws NullPointerException and
   * nothing is logged.
   */
  public static void dispatchCallTypeChange(
      NECallTypeChangeInfo info, NECallEngineDelegate callback) {
    notifyCallTypeChange(info, callback);
  }

  public static void dispatchCallMembersChanged(
      NECallMemberChangeInfo info, NECallEngineDelegate callback) {
    notifyCallMembersChanged(info, callback);
  }

  public static void dispatchCallEnd(NECallEndInfo info, NECallEngineDelegate callback) {
    notifyCallEnd(info, callback);
  }

  public static void dispatchVideoAvailable(
      String userId, boolean available, NECallEngineDelegate callback) {
    notifyVideoAvailable(userId, available, callback);
  }

  public static void dispatchReceiveInvited(NEInviteInfo info, NECallEngineDelegate callback) {
    notifyReceiveInvited(info, callback);
  }

  public static void dispatchVideoMuted(
      String userId, boolean state, NECallEngineDelegate callback) {
    notifyVideoMuted(userId, state, callback);
  }

  public static void dispatchAudioMuted(
      String userId, boolean muted, NECallEngineDelegate callback) {
    notifyAudioMuted(userId, muted, callback);
  }

  public static void dispatchCallModeChanged(
      NECallModeChangeInfo info, NECallEngineDelegate callback) {
    notifyCallModeChanged(info, callback);
  }

  public static void dispatchCallInviteStateChanged(
      List<NECallInviteStateInfo> infos, NECallEngineDelegate callback) {
    notifyCallInviteStateChanged(infos, callback);
  }

  public static void dispatchCallConnected(NECallInfo info, NECallEngineDelegate callback) {
    notifyCallConnected(info, callback);
  }

  /**
   * The notify methods map one-to-one onto the delegate callbacks; parameter names differ (state,
   * available, muted) but values pass through unchanged.
   */
  private static void notifyAudioMuted(
      String userId, boolean muted, NECallEngineDelegate callback) {
    callback.onAudioMuted(userId, muted);
  }

  private static void notifyCallConnected(NECallInfo info, NECallEngineDelegate callback) {
    callback.onCallConnected(info);
  }

  private static void notifyCallEnd(NECallEndInfo info, NECallEngineDelegate callback) {
    callback.onCallEnd(info);
  }

  private static void notifyCallInviteStateChanged(
      List<NECallInviteStateInfo> infos, NECallEngineDelegate callback) {
    callback.onCallInviteStateChanged(infos);
  }

  private static void notifyCallMembersChanged(
      NECallMemberChangeInfo info, NECallEngineDelegate callback) {
    callback.onCallMembersChanged(info);
  }

  private static void notifyCallModeChanged(
      NECallModeChangeInfo info, NECallEngineDelegate callback) {
    callback.onCallModeChanged(info);
  }

  private static void notifyCallTypeChange(
      NECallTypeChangeInfo info, NECallEngineDelegate callback) {
    callback.onCallTypeChange(info);
  }

  private static void notifyReceiveInvited(NEInviteInfo info, NECallEngineDelegate callback) {
    callback.onReceiveInvited(info);
  }

  private static void notifyVideoAvailable(
      String userId, boolean available, NECallEngineDelegate callback) {
    callback.onVideoAvailable(userId, available);
  }

  private static void notifyVideoMuted(String userId, boolean state, NECallEngineDelegate callback) {
    callback.onVideoMuted(userId, state);
  }

  @Override
  public void onAudioMuted(String userId, boolean isAudioMuted) {
    CallLog.i(
        TAG,
        MiscUtils.newParameterMap("onAudioMuted", "userId", userId)
            .append("isMuted", isAudioMuted)
            .toValue());
    // DelegateAction serves three callbacks, told apart only by its byte: 2 here, 0 for
    // onVideoAvailable and 1 for onVideoMuted, so each value must stay paired with its callback.
    DelegateAction action = new DelegateAction(userId, isAudioMuted, (byte) 2);
    iterateCallback(action);
  }

  @Override
  public void onCallConnected(NECallInfo info) {
    CallLog.i(TAG, new ParameterMap("onCallConnected").append("info", info).toValue());
    // ProxyCallbackHandler is shared by four callbacks: byte 0 for onReceiveInvited, 1 for
    // onCallMembersChanged, 2 for onCallModeChanged and 3 here; the byte is what tells them apart.
    ProxyCallbackHandler callback = new ProxyCallbackHandler(info, (byte) 3);
    iterateCallback((com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction) callback);
  }

  @Override
  public void onCallEnd(NECallEndInfo info) {
    CallLog.i(TAG, new ParameterMap("onCallEnd").append("info", info).toValue());
    // Of this class's callbacks, only onCallEnd is routed through DispatchAdapter, with byte 29.
    DispatchAdapter callback = new DispatchAdapter(info, (byte) 29);
    iterateCallback(callback);
  }

  @Override
  public void onCallInviteStateChanged(List<NECallInviteStateInfo> infos) {
    CallLog.i(TAG, new ParameterMap("onCallInviteStateChanged").append("infos", infos).toValue());
    // The invite list is handed to CallInviteStateEvent as is; this action type takes no byte
    // argument.
    CallInviteStateEvent callback = new CallInviteStateEvent(infos);
    iterateCallback(callback);
  }

  @Override
  public void onCallMembersChanged(NECallMemberChangeInfo info) {
    CallLog.i(TAG, new ParameterMap("onCallMembersChanged").append("info", info).toValue());
    ProxyCallbackHandler callback = new ProxyCallbackHandler(info, (byte) 1);
    iterateCallback((com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction) callback);
  }

  @Override
  public void onCallModeChanged(NECallModeChangeInfo info) {
    CallLog.i(TAG, new ParameterMap("onCallModeChanged").append("info", info).toValue());
    ProxyCallbackHandler callback = new ProxyCallbackHandler(info, (byte) 2);
    iterateCallback((com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction) callback);
  }

  @Override
  public void onCallTypeChange(NECallTypeChangeInfo info) {
    CallLog.i(TAG, new ParameterMap("onCallTypeChange").append("info", info).toValue());
    // CallTypeChangeEvent takes byte 0 even though no other callback here uses that type.
    CallTypeChangeEvent callback = new CallTypeChangeEvent(info, (byte) 0);
    iterateCallback(callback);
  }

  @Override
  public void onReceiveInvited(NEInviteInfo info) {
    CallLog.i(TAG, new ParameterMap("onReceiveInvited").append("info", info).toValue());
    ProxyCallbackHandler callback = new ProxyCallbackHandler(info, (byte) 0);
    iterateCallback((com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction) callback);
  }

  @Override
  public void onVideoAvailable(String userId, boolean isVideoAvailable) {
    CallLog.i(
        TAG,
        MiscUtils.newParameterMap("onVideoAvailable", "userId", userId)
            .append("isVideoAvailable", isVideoAvailable)
            .toValue());
    // Logging comes before fan-out in every override, so the log line is written before any
    // listener runs.
    DelegateAction action = new DelegateAction(userId, isVideoAvailable, (byte) 0);
    iterateCallback(action);
  }

  @Override
  public void onVideoMuted(String userId, boolean isVideoMuted) {
    // The flag is logged under the key isMuted, the same key onAudioMuted uses, so only the method
    // name in the map tells the two entries apart.
    CallLog.i(
        TAG,
        MiscUtils.newParameterMap("onVideoMuted", "userId", userId)
            .append("isMuted", isVideoMuted)
            .toValue());
    DelegateAction action = new DelegateAction(userId, isVideoMuted, (byte) 1);
    iterateCallback(action);
  }
}
