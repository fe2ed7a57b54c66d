// Stand-in for the NetEase call kit (not served by any registry): receiver of call events in the legacy call API.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface NERTCCallingDelegate {

    void onInvited(InvitedInfo invitedInfo);

    void onUserEnter(String userId);

    void onCallEnd(String userId);

    void onUserLeave(String userId);

    void onUserDisconnect(String userId);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onCancelByUserId(String userId);

    void timeOut();

    void onError(int errorCode, String errorMsg, boolean needFinish);

    void onCallTypeChange(NECallTypeChangeInfo info);

    void onCameraAvailable(String userId, boolean isVideoAvailable);

    void onVideoMuted(String userId, boolean isMuted);

    void onAudioAvailable(String userId, boolean isAudioAvailable);

    void onAudioMuted(String userId, boolean isMuted);

    void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onUserNetworkQuality(Entry<String, Integer>[] stats);

    void onDisconnect(int reason);

    /** Outcome of an action the local user took: 1 call, 2 cancel, 3 accept, 4 reject, 5 hangup. */
    default void onLocalAction(int actionType, int resultCode) {
    }
}
