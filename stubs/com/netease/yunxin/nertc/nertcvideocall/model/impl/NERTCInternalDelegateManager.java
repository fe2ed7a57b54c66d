// Stand-in for the NetEase call kit (not served by any registry): fan-out of legacy call events to every registered delegate.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

import unnamed.CallingDelegateAction;

/** The static methods are the per-delegate steps the fan-outs below run. */
public class NERTCInternalDelegateManager extends NERtcProxyMgr<NERTCCallingDelegate>
        implements NERTCCallingDelegate {

    public static void c(InvitedInfo info, NERTCCallingDelegate delegate) {
        delegate.onInvited(info);
    }

    public static void i(String userId, boolean available, NERTCCallingDelegate delegate) {
        delegate.onAudioAvailable(userId, available);
    }

    public static void s(String userId, boolean available, NERTCCallingDelegate delegate) {
        delegate.onCameraAvailable(userId, available);
    }

    public static void j(String userId, boolean muted, NERTCCallingDelegate delegate) {
        delegate.onVideoMuted(userId, muted);
    }

    public static void n(String userId, boolean muted, NERTCCallingDelegate delegate) {
        delegate.onAudioMuted(userId, muted);
    }

    public static void l(int actionType, int resultCode, NERTCCallingDelegate delegate) {
        delegate.onLocalAction(actionType, resultCode);
    }

    public static void m(Entry<String, Integer>[] stats, NERTCCallingDelegate delegate) {
        delegate.onUserNetworkQuality(stats);
    }

    public static void q(int reason, NERTCCallingDelegate delegate) {
        delegate.onDisconnect(reason);
    }

    @Override
    public void onInvited(InvitedInfo invitedInfo) {
        iterateCallback(d -> c(invitedInfo, d));
    }

    @Override
    public void onUserEnter(String userId) {
        iterateCallback(d -> d.onUserEnter(userId));
    }

    @Override
    public void onCallEnd(String userId) {
        iterateCallback(d -> d.onCallEnd(userId));
    }

    @Override
    public void onUserLeave(String userId) {
        iterateCallback(d -> d.onUserLeave(userId));
    }

    @Override
    public void onUserDisconnect(String userId) {
        iterateCallback(d -> d.onUserDisconnect(userId));
    }

    @Override
    public void onRejectByUserId(String userId) {
        iterateCallback(d -> d.onRejectByUserId(userId));
    }

    @Override
    public void onUserBusy(String userId) {
        iterateCallback(d -> d.onUserBusy(userId));
    }

    @Override
    public void onCancelByUserId(String userId) {
        iterateCallback(d -> d.onCancelByUserId(userId));
    }

    @Override
    public void timeOut() {
        iterateCallback(NERTCCallingDelegate::timeOut);
    }

    @Override
    public void onError(int errorCode, String errorMsg, boolean needFinish) {
        iterateCallback(d -> d.onError(errorCode, errorMsg, needFinish));
    }

    @Override
    public void onCallTypeChange(NECallTypeChangeInfo info) {
        iterateCallback(d -> d.onCallTypeChange(info));
    }

    @Override
    public void onCameraAvailable(String userId, boolean isVideoAvailable) {
        iterateCallback(d -> s(userId, isVideoAvailable, d));
    }

    @Override
    public void onVideoMuted(String userId, boolean isMuted) {
        iterateCallback(d -> j(userId, isMuted, d));
    }

    @Override
    public void onAudioAvailable(String userId, boolean isAudioAvailable) {
        iterateCallback(d -> i(userId, isAudioAvailable, d));
    }

    @Override
    public void onAudioMuted(String userId, boolean isMuted) {
        iterateCallback(d -> n(userId, isMuted, d));
    }

    @Override
    public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {
        iterateCallback(d -> d.onJoinChannel(accId, uid, channelName, rtcChannelId));
    }

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height) {
        iterateCallback(d -> d.onFirstVideoFrameDecoded(userId, width, height));
    }

    @Override
    public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
        iterateCallback(d -> m(stats, d));
    }

    @Override
    public void onDisconnect(int reason) {
        iterateCallback(new CallingDelegateAction(reason, (byte) 0));
    }

    @Override
    public void onLocalAction(int actionType, int resultCode) {
        iterateCallback(d -> l(actionType, resultCode, d));
    }
}
