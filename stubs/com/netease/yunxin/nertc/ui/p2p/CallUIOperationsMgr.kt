// Stand-in for the NetEase call kit UI (not served by any registry): the call behind the call screens: its parameters, switches and call time.
package com.netease.yunxin.nertc.ui.p2p

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nimlib.sdk.NIMClient
import com.netease.yunxin.kit.call.NEResultObserver
import com.netease.yunxin.kit.call.common.NECallExtensionMgr
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.kit.call.p2p.param.NECallParam
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult
import com.netease.yunxin.nertc.ui.base.CallParam

object CallUIOperationsMgr {

    /** onTimeTick gets the milliseconds since the call connected, every period milliseconds. */
    class TimeTickConfig @JvmOverloads constructor(val onTimeTick: (Long) -> Unit, val period: Long = 1000L)

    class CallInfoWithUIState(private val callParam: CallParam) {
        var isLocalMuteAudio = false
        var isLocalMuteVideo = false
        var isLocalMuteSpeaker = false
        var isLocalSmallVideo = true
        var isRemoteMuteVideo = false
        var isVirtualBlur = false
        var connectedAt = 0L

        fun getCallParam(): CallParam = callParam
    }

    private val handler = Handler(Looper.getMainLooper())
    private var callInfoWithUIState: CallInfoWithUIState? = null
    private var timeTickConfig: TimeTickConfig? = null
    private var callEnded = false

    private val tick = object : Runnable {
        override fun run() {
            val config = timeTickConfig ?: return
            val connectedAt = callInfoWithUIState?.connectedAt ?: 0L
            if (connectedAt == 0L) {
                return
            }
            config.onTimeTick(SystemClock.elapsedRealtime() - connectedAt)
            handler.postDelayed(this, config.period)
        }
    }

    private val engineDelegate = object : NECallEngineDelegate {
        override fun onReceiveInvited(info: NEInviteInfo) {
        }

        override fun onCallConnected(info: NECallInfo) {
            callInfoWithUIState?.connectedAt = SystemClock.elapsedRealtime()
            restartTick()
        }

        override fun onCallTypeChange(info: NECallTypeChangeInfo) {
        }

        override fun onCallEnd(info: NECallEndInfo) {
            handler.removeCallbacks(tick)
            callEnded = true
            CallUIFloatingWindowMgr.releaseFloat()
        }

        override fun onVideoAvailable(userId: String?, available: Boolean) {
        }

        override fun onVideoMuted(userId: String?, muted: Boolean) {
            val state = callInfoWithUIState ?: return
            if (userId == state.getCallParam().otherAccId) {
                state.isRemoteMuteVideo = muted
            }
        }

        override fun onAudioMuted(userId: String?, muted: Boolean) {
        }
    }

    fun getCallEngine(): NECallEngine = NECallEngine.sharedInstance()

    fun currentCallState(): Int = getCallEngine().callInfo?.callStatus ?: 0

    /** Without a screen state yet, one is built from the engine's current call. */
    fun getCallInfoWithUIState(): CallInfoWithUIState {
        callInfoWithUIState?.let { return it }
        val info = getCallEngine().callInfo
        val param = if (info == null) {
            CallParam(false, 0, NIMClient.getCurrentAccount(), null, null, null, null)
        } else {
            CallParam(
                !info.isCaller, info.callType, info.currentAccId, info.otherUserInfo()?.accId,
                info.signalInfo?.extraInfo, info.signalInfo?.globalExtraCopy, info.rtcInfo?.channelName
            )
        }
        return CallInfoWithUIState(param).also { initCallInfoAndUIState(it) }
    }

    /** A screen opened again for the same call keeps the switches and the call time it had. */
    fun initCallInfoAndUIState(info: CallInfoWithUIState) {
        callInfoWithUIState?.takeIf { it !== info && !callEnded }?.let { previous ->
            info.isLocalMuteAudio = previous.isLocalMuteAudio
            info.isLocalMuteVideo = previous.isLocalMuteVideo
            info.isLocalMuteSpeaker = previous.isLocalMuteSpeaker
            info.isLocalSmallVideo = previous.isLocalSmallVideo
            info.isRemoteMuteVideo = previous.isRemoteMuteVideo
            info.isVirtualBlur = previous.isVirtualBlur
            info.connectedAt = previous.connectedAt
        }
        callInfoWithUIState = info
        callEnded = false
        getCallEngine().removeCallDelegate(engineDelegate)
        getCallEngine().addCallDelegate(engineDelegate)
        if (currentCallState() == 3 && info.connectedAt == 0L) {
            info.connectedAt = SystemClock.elapsedRealtime()
        }
    }

    /** Ends the screen state; the floating window goes too unless the call went on in it. */
    fun releaseCallInfoAndUIState(isFromFloatingWindow: Boolean, context: Context?) {
        handler.removeCallbacks(tick)
        timeTickConfig = null
        callInfoWithUIState = null
        getCallEngine().removeCallDelegate(engineDelegate)
        if (!isFromFloatingWindow) {
            CallUIFloatingWindowMgr.releaseFloat()
        }
        context?.let { cancelCallNotification(it) }
    }

    fun configTimeTick(config: TimeTickConfig?) {
        timeTickConfig = config
        restartTick()
    }

    private fun restartTick() {
        handler.removeCallbacks(tick)
        if (timeTickConfig != null) {
            handler.post(tick)
        }
    }

    /** CallKitUI opens the call screen instead of posting a notification, so there is none to cancel. */
    fun cancelCallNotification(context: Context) {
    }

    fun doCall(param: CallParam, observer: NEResultObserver<CommonResult<NECallInfo>>?) {
        val callParam = NECallParam.Builder(param.otherAccId)
            .callType(param.callType)
            .extraInfo(param.callExtraInfo)
            .globalExtraCopy(param.globalExtraCopy)
            .rtcChannelName(param.rtcChannelName)
            .build()
        getCallEngine().call(callParam, observer)
    }

    fun doAccept(observer: NEResultObserver<CommonResult<NECallInfo>>?) {
        getCallEngine().accept(observer)
    }

    fun doHangup(observer: NEResultObserver<CommonResult<Void>>?, channelId: String?, extraString: String?) {
        getCallEngine().hangup(NEHangupParam(channelId, extraString), observer)
    }

    fun doSwitchCallType(callType: Int, state: Int, observer: NEResultObserver<CommonResult<Void>>?) {
        getCallEngine().switchCallType(NESwitchParam(callType, state), observer)
    }

    fun doMuteAudio(mute: Boolean) {
        if (getCallEngine().muteLocalAudio(mute) == 0) {
            getCallInfoWithUIState().isLocalMuteAudio = mute
        }
    }

    fun doMuteVideo(mute: Boolean) {
        if (getCallEngine().muteLocalVideo(mute) == 0) {
            getCallInfoWithUIState().isLocalMuteVideo = mute
        }
    }

    fun doConfigSpeaker(enable: Boolean) {
        if (getCallEngine().setSpeakerphoneOn(enable) == 0) {
            getCallInfoWithUIState().isLocalMuteSpeaker = !enable
        }
    }

    fun isSpeakerOn(): Boolean = getCallEngine().isSpeakerphoneOn

    fun doSwitchCamera() {
        getCallEngine().switchCamera()
    }

    /** Kept as a switch only: there is no video processing to blur with. */
    fun doVirtualBlur(enable: Boolean) {
        getCallInfoWithUIState().isVirtualBlur = enable
    }

    fun setupLocalView(view: NERtcVideoView?, action: ((NERtcVideoView?) -> Unit)?) {
        getCallEngine().setupLocalView(view)
        action?.invoke(view)
    }

    fun setupRemoteView(view: NERtcVideoView?, action: ((NERtcVideoView?) -> Unit)?) {
        getCallEngine().setupRemoteView(view)
        action?.invoke(view)
    }

    fun startVideoPreview() {
        NECallExtensionMgr.getInstance().callExtension.startVideoPreview()
    }

    fun stopVideoPreview() {
        NECallExtensionMgr.getInstance().callExtension.stopVideoPreview()
    }
}
