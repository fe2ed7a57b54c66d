// Stand-in for the NetEase call kit (not served by any registry): the media side of a call on the in-process RTC engine.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;

/**
 * initRtcMode says when the engine is set up: 1 once at kit init, 2 when a call goes out or comes
 * in, 3 when a call goes out or is accepted. In modes 2 and 3 it is released when the call ends.
 * Engine events go to the call engine's notify, media changes of the other side to its delegates,
 * and every event to the callbacks registered with NERtcCallbackProxyMgr.
 */
public class NERtcCallExtension implements CallExtension {
    private static final int INIT_ON_KIT = 1;
    private static final int INIT_ON_CALL = 2;
    private static final int INIT_ON_ACCEPT = 3;

    private final NERtc engine = NERtc.getInstance();
    private NERtcEventNotify notify;
    private NECallEngineDelegate delegateMgr;
    private BasicInfoProvider basicInfoProvider;
    private Context context;
    private String appKey;
    private NERtcOption option;
    private int initRtcMode = INIT_ON_KIT;
    private boolean joinRtcWhenCall;
    private boolean engineReady;
    private String callId;
    private boolean channelFetchDisabled;
    private String channelInfo;
    private String customUserData;

    private final NERtcCallbackEx engineCallback = new NERtcCallbackEx() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            if (notify != null) {
                notify.notifyJoinChannel(result, channelId, elapsed);
            }
            proxy().onJoinChannel(result, channelId, elapsed, uid);
        }

        @Override
        public void onLeaveChannel(int result) {
            if (notify != null) {
                notify.notifyLeaveChannel(result);
            }
            proxy().onLeaveChannel(result);
        }

        @Override
        public void onUserJoined(long uid) {
            if (notify != null) {
                notify.notifyUserJoined(uid);
            }
            proxy().onUserJoined(uid);
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            if (notify != null) {
                notify.notifyUserLeave(uid, reason);
            }
            proxy().onUserLeave(uid, reason);
        }

        @Override
        public void onUserAudioStart(long uid) {
            proxy().onUserAudioStart(uid);
        }

        @Override
        public void onUserAudioStop(long uid) {
            proxy().onUserAudioStop(uid);
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            String accId = accIdOf(uid);
            if (delegateMgr != null && accId != null) {
                delegateMgr.onVideoAvailable(accId, true);
            }
            proxy().onUserVideoStart(uid, maxProfile);
        }

        @Override
        public void onUserVideoStop(long uid) {
            String accId = accIdOf(uid);
            if (delegateMgr != null && accId != null) {
                delegateMgr.onVideoAvailable(accId, false);
            }
            proxy().onUserVideoStop(uid);
        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {
            if (notify != null) {
                notify.notifyUserAudioMute(uid, muted);
            }
            String accId = accIdOf(uid);
            if (delegateMgr != null && accId != null) {
                delegateMgr.onAudioMuted(accId, muted);
            }
            proxy().onUserAudioMute(uid, muted);
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
            if (notify != null) {
                notify.notifyUserVideoMute(uid, muted);
            }
            String accId = accIdOf(uid);
            if (delegateMgr != null && accId != null) {
                delegateMgr.onVideoMuted(accId, muted);
            }
            proxy().onUserVideoMute(uid, muted);
        }

        @Override
        public void onFirstAudioFrameDecoded(long uid) {
            if (notify != null) {
                notify.notifyFirstAudioFrameDecoded(uid);
            }
            proxy().onFirstAudioFrameDecoded(uid);
        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {
            if (notify != null) {
                notify.notifyFirstVideoFrameDecoded(uid);
            }
            proxy().onFirstVideoFrameDecoded(uid, width, height);
        }

        @Override
        public void onDisconnect(int reason) {
            if (notify != null) {
                notify.notifyDisconnected(reason);
            }
            proxy().onDisconnect(reason);
        }
    };

    private static NERtcCallbackEx proxy() {
        return NERtcCallbackProxyMgr.getInstance().getMainInnerCallback();
    }

    private String accIdOf(long uid) {
        return basicInfoProvider == null ? null : basicInfoProvider.getAccIdByRtcUid(uid, false);
    }

    private void setUpEngine() {
        if (engineReady || context == null) {
            return;
        }
        if (engine.init(context, appKey, engineCallback, option) == 0) {
            engineReady = true;
        } else if (notify != null) {
            notify.notifySdkInitFailed();
        }
    }

    private void releaseEngine() {
        if (engineReady) {
            engine.release();
            engineReady = false;
        }
    }

    @Override
    public CallExtension configNotify(NERtcEventNotify notify) {
        this.notify = notify;
        return this;
    }

    @Override
    public CallExtension configDelegateMgr(NECallEngineDelegate delegateMgr) {
        this.delegateMgr = delegateMgr;
        return this;
    }

    @Override
    public CallExtension configBasicInfoProvider(BasicInfoProvider provider) {
        this.basicInfoProvider = provider;
        return this;
    }

    @Override
    public void onKitInit(Context context, String appKey, NERtcOption option) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.option = option;
        if (initRtcMode == INIT_ON_KIT) {
            setUpEngine();
        }
    }

    @Override
    public void onKitUnit() {
        releaseEngine();
        context = null;
    }

    @Override
    public void setInitRtcMode(int initRtcMode) {
        this.initRtcMode = initRtcMode;
    }

    @Override
    public int getInitRtcMode() {
        return initRtcMode;
    }

    @Override
    public void setJoinRtcWhenCall(boolean joinRtcWhenCall) {
        this.joinRtcWhenCall = joinRtcWhenCall;
    }

    @Override
    public boolean isJoinRtcWhenCall() {
        return joinRtcWhenCall;
    }

    @Override
    public void setCallId(String callId) {
        this.callId = callId;
    }

    @Override
    public void doCallOutAction() {
        if (initRtcMode != INIT_ON_KIT) {
            setUpEngine();
        }
    }

    @Override
    public void doReceiveCallAction() {
        if (initRtcMode == INIT_ON_CALL) {
            setUpEngine();
        }
    }

    @Override
    public void doAcceptCallAction() {
        if (initRtcMode == INIT_ON_ACCEPT) {
            setUpEngine();
        }
    }

    @Override
    public void doResetCallStateAction() {
        callId = null;
        channelInfo = null;
        customUserData = null;
        if (initRtcMode != INIT_ON_KIT) {
            releaseEngine();
        }
    }

    @Override
    public void configGetChannelDisable(boolean disable) {
        channelFetchDisabled = disable;
    }

    /** The in-process engine needs no channel info from a server, so there is nothing to request. */
    @Override
    public String getChannelRequestParam() {
        return null;
    }

    @Override
    public void setChannelResponseInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public void configCustomUserData(String customUserData) {
        this.customUserData = customUserData;
    }

    @Override
    public void beforeJoinChannel() {
    }

    @Override
    public int toJoinChannel(String token, String channelName, long rtcUid) {
        setUpEngine();
        return engine.joinChannel(token, channelName, rtcUid);
    }

    @Override
    public void afterJoinChannel() {
    }

    @Override
    public void beforeLeaveChannel() {
    }

    @Override
    public int toLeaveChannel() {
        return engine.leaveChannel();
    }

    @Override
    public void afterLeaveChannel() {
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        return engine.enableLocalVideo(enable);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        return engine.muteLocalAudioStream(mute);
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        return engine.muteLocalVideoStream(mute);
    }

    @Override
    public int subscribeRemoteAudioStream(long rtcUid, boolean subscribe) {
        return engine.subscribeRemoteAudioStream(rtcUid, subscribe);
    }

    @Override
    public int setSpeakerphoneOn(boolean enable) {
        return engine.setSpeakerphoneOn(enable);
    }

    @Override
    public boolean isSpeakerphoneOn() {
        return engine.isSpeakerphoneOn();
    }

    @Override
    public void switchCamera() {
        engine.switchCamera();
    }

    @Override
    public int setAINSMode(NERtcAudioAINSMode mode) {
        return engine.setAudioAINSMode(mode);
    }

    @Override
    public void startVideoPreview() {
        engine.startVideoPreview();
    }

    @Override
    public void stopVideoPreview() {
        engine.stopVideoPreview();
    }

    @Override
    public int setupLocalVideoCanvas(IVideoRender render) {
        return engine.setupLocalVideoCanvas(render);
    }

    @Override
    public int setupRemoteVideoCanvas(IVideoRender render, long rtcUid) {
        return engine.setupRemoteVideoCanvas(render, rtcUid);
    }
}
