package unnamed

import android.widget.TextView
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment
import java.util.Locale

/**
 * Screen of a connected call: the line under the name counts the call's length, and a speaker
 * button joins hang up and mute. The activity stops the count when the call screen closes for
 * good (CustomP2PCallActivity.onDestroy).
 */
class OnTheCallFragment : BaseP2pCallFragment() {

    override fun renderOperations(param: CallParam, config: P2PUIConfig?) {
        super.renderOperations(param, config)
        val speaker = addOperation(speakerLabel(), null)
        speaker.setOnClickListener {
            bridge.doConfigSpeaker(!bridge.isSpeakerOn())
            speaker.text = speakerLabel()
        }
        val state = getView("textState") as TextView?
        bridge.configTimeTick(CallUIOperationsMgr.TimeTickConfig({ elapsed ->
            val seconds = elapsed / 1000L
            state?.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }))
    }

    private fun speakerLabel(): String = if (bridge.isSpeakerOn()) "关闭扬声器" else "扬声器"

    override fun onCallEnd(info: NECallEndInfo) {
        bridge.configTimeTick(null)
        super.onCallEnd(info)
    }
}
