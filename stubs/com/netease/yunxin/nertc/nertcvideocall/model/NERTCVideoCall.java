// Stand-in for the NetEase call kit (not served by any registry): the legacy one-to-one call API.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;

public abstract class NERTCVideoCall {

    public abstract void setupAppKey(Context context, String appKey, VideoCallOptions options);

    public abstract void preInit(String appKey, String accId, long rtcUid);

    public abstract void setCallExtension(CallExtension callExtension);

    public abstract void setCallOrderListener(CallOrderListener callOrderListener);

    public abstract CallOrderListener getCallOrderListener();

    public abstract void setPushConfigProvider(PushConfigProvider pushConfigProvider);

    public abstract void setTimeOut(long timeout);

    public abstract void addDelegate(NERTCCallingDelegate delegate);

    public abstract void removeDelegate(NERTCCallingDelegate delegate);

    public abstract void call(SingleCallParam param, JoinChannelCallBack callBack);

    public abstract void call(String accId, ChannelType type, String extra, JoinChannelCallBack callBack);

    public abstract void call(String accId, ChannelType type, String extra, String globalExtraCopy,
            JoinChannelCallBack callBack);

    public abstract void accept(JoinChannelCallBack callBack);

    public abstract void reject(RequestCallback<Void> callback);

    public abstract void cancel(RequestCallback<Void> callback);

    public abstract void hangup(String channelId, RequestCallback<Void> callback);

    public abstract void hangup(String channelId, int reason, RequestCallback<Void> callback);

    public abstract void switchCallType(ChannelType channelType, int state, RequestCallback<Void> callback);

    public abstract void enableSwitchCallTypeConfirm(boolean audio2Video, boolean video2Audio);

    public abstract void setupLocalView(NERtcVideoView videoRender);

    public abstract void setupRemoteView(NERtcVideoView videoRender, String userId);

    public abstract void enableLocalVideo(boolean enable);

    public abstract void muteLocalVideo(boolean mute);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void setAudioMute(boolean mute, String accId);

    public abstract void switchCamera();

    public abstract int getCurrentState();

    public abstract String getAccIdByRtcUid(long rtcUid);

    public abstract long getRtcUidByAccId(String accId);
}
