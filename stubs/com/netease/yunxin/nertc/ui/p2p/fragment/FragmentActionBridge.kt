// Stand-in for the NetEase call kit UI (not served by any registry): what a call screen's fragment may ask of its activity.
package com.netease.yunxin.nertc.ui.p2p.fragment

import android.view.View
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.yunxin.kit.call.NEResultObserver
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.utils.PermissionTipDialog

interface FragmentActionBridge {

    fun getCallEngine(): NECallEngine

    fun getCallParam(): CallParam

    fun getUiConfig(): P2PUIConfig

    fun currentCallState(): Int

    fun configTimeTick(config: CallUIOperationsMgr.TimeTickConfig?)

    fun doCall(observer: NEResultObserver<CommonResult<NECallInfo>>?)

    fun doAccept(observer: NEResultObserver<CommonResult<NECallInfo>>?)

    fun doHangup(observer: NEResultObserver<CommonResult<Void>>?, channelId: String?, extraString: String?)

    fun doSwitchCallType(callType: Int, state: Int, observer: NEResultObserver<CommonResult<Void>>?)

    fun doMuteAudio(mute: Boolean)

    fun doMuteVideo(mute: Boolean)

    fun doConfigSpeaker(enable: Boolean)

    fun doSwitchCamera()

    fun doVirtualBlur(enable: Boolean)

    fun isLocalMuteAudio(): Boolean

    fun isLocalMuteSpeaker(): Boolean

    fun isLocalMuteVideo(): Boolean

    fun isLocalSmallVideo(): Boolean

    fun isRemoteMuteVideo(): Boolean

    fun isSpeakerOn(): Boolean

    fun isVirtualBlur(): Boolean

    fun setupLocalView(view: NERtcVideoView?, action: ((NERtcVideoView?) -> Unit)?)

    fun setupRemoteView(view: NERtcVideoView?, action: ((NERtcVideoView?) -> Unit)?)

    fun startVideoPreview()

    fun stopVideoPreview()

    fun showFloatingWindow()

    fun showPermissionDialog(clickListener: View.OnClickListener): PermissionTipDialog

    /** Accepts a call the user already answered on the incoming-call banner; there is no banner here. */
    fun tryAutoAcceptFromIncomingBanner() {
    }
}
