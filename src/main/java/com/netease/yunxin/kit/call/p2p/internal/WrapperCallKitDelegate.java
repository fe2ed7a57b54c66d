/*
 * Adapts NECallEngineDelegate callbacks and raw RTC events to an older NERTCCallingDelegate,
 * turning uids and end reasons into the account IDs and methods that interface expects. init
 * registers three listeners and destroy removes those same instances, so the two calls must be
 * paired. Handlers read call data through getCallInfo, which prefers the cached tempCallInfo over
 * the engine's live info. The cache is filled on invite, on connect and on local action type 1,
 * and it is cleared by disconnect, destroy and most call endings, so handlers can still see a call
 * the engine may no longer report.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionMgr;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcNetworkObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.Collections;

class WrapperCallKitDelegate implements NECallEngineDelegate {

  private static final String TAG = "WrapperCallKitDelegate";

  /**
   * May be null. In that case each handler returns without notifying anyone, though
   * onReceiveInvited and onCallConnected still update the cache.
   */
  private final NERTCCallingDelegate delegate;

  /**
   * Snapshot of the call. Null means getCallInfo falls back to the live info from NECallEngine.
   */
  private NECallInfo tempCallInfo;

  private final NERtcCallbackExTemp neRtcCallbackExTemp = new NERtcCallbackExTemp() {
    @Override
    public void onDisconnect(int reason) {
      NECallInfo callInfo = getCallInfo();
      // Status 0 counts as no active call, so RTC events outside a call are dropped.
      if (delegate == null || callInfo.callStatus == 0) {
        return;
      }
      delegate.onDisconnect(reason);
      // The snapshot is dropped after a disconnect is reported, so later reads fall back to the
      // engine.
      tempCallInfo = null;
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
      NECallInfo callInfo = getCallInfo();
      if (delegate == null || callInfo.callStatus == 0) {
        return;
      }
      // The event's uid is ignored, and the frame is always reported for the call's other user.
      delegate.onFirstVideoFrameDecoded(callInfo.otherUserInfo().accId, width, height);
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
      NECallInfo callInfo = getCallInfo();
      if (delegate == null || callInfo.callStatus == 0) {
        return;
      }
      // Combines the local account and the channel name from the call info with the RTC uid and
      // numeric channel id from the event.
      delegate.onJoinChannel(callInfo.currentAccId, uid, callInfo.rtcInfo.channelName, channelId);
    }

    @Override
    public void onUserAudioStart(long uid) {
      NECallInfo callInfo = getCallInfo();

      if (delegate == null || callInfo.callStatus == 0) {
        return;
      }
      delegate.onAudioAvailable(callInfo.otherUserInfo().accId, true);
    }

    @Override
    public void onUserAudioStop(long uid) {
      NECallInfo callInfo = getCallInfo();
      if (delegate == null || callInfo.callStatus == 0) {
        return;
      }
      delegate.onAudioAvailable(callInfo.otherUserInfo().accId, false);
    }
  };

  private final NERtcNetworkObserver neRtcNetworkObserver = new NERtcNetworkObserver() {
    @Override
    public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {
      NECallInfo callInfo = getCallInfo();
      if (delegate == null || callInfo.callStatus == 0) {
        return;
      }

      // Builds one entry per stats element in the same order, mapping each RTC userId to an
      // account ID and keeping only upStatus. An empty array is still delivered as an empty
      // result.
      Entry<String, Integer>[] qualityInfos = new Entry[stats.length];
      for (int i = 0; i < stats.length; i++) {
        NERtcNetworkQualityInfo stat = stats[i];
        Entry<String, Integer> entry = new Entry<>(callInfo.getAccIdByUid(stat.userId),
            stat.upStatus);
        qualityInfos[i] = entry;
      }
      delegate.onUserNetworkQuality(qualityInfos);
    }
  };

  private final NECallLocalActionObserver localActionObserver = new NECallLocalActionObserver() {
    @Override
    public void onLocalAction(int signalType, int state, Object data) {
      // Only signal type 1 refreshes the snapshot, capturing the engine's call info at that
      // moment.
      if (1 == signalType) {
        tempCallInfo = NECallEngine.sharedInstance().getCallInfo();
      }
    }
  };

  public WrapperCallKitDelegate(NERTCCallingDelegate delegate) {
    this.delegate = delegate;
  }

  private NECallInfo getCallInfo() {
    return tempCallInfo == null ? NECallEngine.sharedInstance().getCallInfo() : tempCallInfo;
  }

  public void destroy() {
    NERtcCallbackProxyMgr.getInstance().removeCallback(neRtcCallbackExTemp);
    NERtcStatsObserverProxyMgr.getInstance().removeNetworkObserver(neRtcNetworkObserver);
    NECallLocalActionMgr.getInstance().removeCallback(localActionObserver);
    tempCallInfo = null;
  }

  public void init() {
    NERtcCallbackProxyMgr.getInstance().addCallback(neRtcCallbackExTemp);
    NERtcStatsObserverProxyMgr.getInstance().addNetworkObserver(neRtcNetworkObserver);
    NECallLocalActionMgr.getInstance().addCallback(localActionObserver);
  }

  @Override
  public void onAudioMuted(String userId, boolean isMuted) {
    if (delegate == null) {
      return;
    }
    delegate.onAudioMuted(userId, isMuted);
  }

  @Override
  public void onCallConnected(NECallInfo callInfo) {
    // The connected call is cached before notifying, so later RTC events and onCallEnd still
    // resolve the other user.
    tempCallInfo = callInfo;
    if (delegate != null) {
      delegate.onUserEnter(callInfo.otherUserInfo().accId);
    }
  }

  @Override
  public void onCallEnd(NECallEndInfo endInfo) {
    // With a null delegate, nothing is logged or notified and the snapshot stays in place.
    if (delegate != null) {
      NECallInfo callInfo = getCallInfo();
      CallLog.d(TAG, new ParameterMap("onCallEnd")
          .append("callInfo", callInfo)
          .append("info", endInfo)
          .append("this", this)
          .toValue());

      // For example, reason 2 becomes timeOut for the caller but a cancel notice for the callee.
      // Reasons 18 and 17 become errors 2001 and 2002, and unlisted codes such as 10 or 11 notify
      // nothing.
      switch (endInfo.reasonCode) {
        case 19:
          delegate.onUserDisconnect(callInfo.otherUserInfo().accId);
          break;
        case 14:
          delegate.onRejectByUserId(callInfo.otherUserInfo().accId);
          break;
        case 3:
          delegate.onUserBusy(callInfo.otherUserInfo().accId);
          break;
        case 12:
          delegate.onCancelByUserId(callInfo.otherUserInfo().accId);
          break;
        case 2:
          if (callInfo.isCaller()) {
            delegate.timeOut();
          } else {
            delegate.onCancelByUserId(callInfo.otherUserInfo().accId);
          }
          break;
        case 20:
          delegate.onUserLeave(callInfo.otherUserInfo().accId);
          break;
        case 18:
          delegate.onError(2001, "other client had accepted.", true);
          break;
        case 17:
          delegate.onError(2002, "other client had rejected.", true);
          break;
        case 0:
        case 1:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 16:
          delegate.onCallEnd(callInfo.otherUserInfo().accId);
          break;
        default:
          break;
      }

      // reason code 10 keeps the cached call info
      if (endInfo.reasonCode != 10) {
        tempCallInfo = null;
      }
    }
  }

  @Override
  public void onCallTypeChange(NECallTypeChangeInfo changeInfo) {
    if (delegate == null) {
      return;
    }
    delegate.onCallTypeChange(changeInfo);
  }

  @Override
  public void onReceiveInvited(NEInviteInfo inviteInfo) {
    // Caches the engine's info first, so the invite built below and later events read the same
    // snapshot.
    tempCallInfo = NECallEngine.sharedInstance().getCallInfo();
    NECallInfo info = getCallInfo();

    if (delegate != null && info.callStatus != 0) {
      // The invitee list holds only the local account, and fixed 0, null and a string literal fill
      // the remaining legacy fields.
      delegate.onInvited(new InvitedInfo(inviteInfo.callerAccId, info.currentAccId,
          info.signalInfo.requestId, info.signalInfo.channelId,
          new ArrayList<>(Collections.singletonList(info.currentAccId)), 0, null, info.callType,
          info.signalInfo.extraInfo, "4.8.5", info.rtcInfo.channelName));
    }
  }

  @Override
  public void onVideoAvailable(String userId, boolean isVideoAvailable) {
    if (delegate == null) {
      return;
    }
    delegate.onCameraAvailable(userId, isVideoAvailable);
  }

  @Override
  public void onVideoMuted(String userId, boolean isMuted) {
    if (delegate == null) {
      return;
    }
    delegate.onVideoMuted(userId, isMuted);
  }
}
