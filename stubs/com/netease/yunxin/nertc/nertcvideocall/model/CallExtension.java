// Stand-in for the NetEase call kit (not served by any registry): the media side of a call, driven by the call engine at each step of a call.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;

public interface CallExtension {

    CallExtension configNotify(NERtcEventNotify notify);

    CallExtension configDelegateMgr(NECallEngineDelegate delegateMgr);

    CallExtension configBasicInfoProvider(BasicInfoProvider provider);

    void onKitInit(Context context, String appKey, NERtcOption option);

    void onKitUnit();

    void setInitRtcMode(int initRtcMode);

    int getInitRtcMode();

    void setJoinRtcWhenCall(boolean joinRtcWhenCall);

    boolean isJoinRtcWhenCall();

    void setCallId(String callId);

    void doCallOutAction();

    void doReceiveCallAction();

    void doAcceptCallAction();

    void doResetCallStateAction();

    void configGetChannelDisable(boolean disable);

    String getChannelRequestParam();

    void setChannelResponseInfo(String channelInfo);

    void configCustomUserData(String customUserData);

    void beforeJoinChannel();

    int toJoinChannel(String token, String channelName, long rtcUid);

    void afterJoinChannel();

    void beforeLeaveChannel();

    int toLeaveChannel();

    void afterLeaveChannel();

    int enableLocalVideo(boolean enable);

    int muteLocalAudioStream(boolean mute);

    int muteLocalVideoStream(boolean mute);

    int subscribeRemoteAudioStream(long rtcUid, boolean subscribe);

    int setSpeakerphoneOn(boolean enable);

    boolean isSpeakerphoneOn();

    void switchCamera();

    int setAINSMode(NERtcAudioAINSMode mode);

    void startVideoPreview();

    void stopVideoPreview();

    int setupLocalVideoCanvas(IVideoRender render);

    int setupRemoteVideoCanvas(IVideoRender render, long rtcUid);
}
