package unnamed

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen of a call the user places (dials, waits for the answer); like the callee screen it also
 * fills the tip line for a vest call (CallTipUpdater).
 */
class CallerFragment : AudioCallerFragment() {

    override fun renderOperations(param: CallParam, config: P2PUIConfig?) {
        super.renderOperations(param, config)
        val tip = getView(viewKeyTextOtherCallTip) as TextView? ?: return
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 19),
            CoroutineStart.DEFAULT,
            CallTipUpdater(null, tip, 0),
        )
    }
}
