// Stand-in for the NetEase call kit (not served by any registry): RTC events the call engine handles.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface NERtcEventNotify {

    void notifyJoinChannel(int result, long channelId, long elapsed);

    void notifyLeaveChannel(int result);

    void notifyUserJoined(long rtcUid);

    void notifyUserLeave(long rtcUid, int reason);

    void notifyUserAudioMute(long rtcUid, boolean muted);

    void notifyUserVideoMute(long rtcUid, boolean muted);

    void notifyFirstAudioFrameDecoded(long rtcUid);

    void notifyFirstVideoFrameDecoded(long rtcUid);

    void notifyDisconnected(int reason);

    void notifySdkInitFailed();
}
