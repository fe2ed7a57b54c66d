package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment

/**
 * Reload callbacks of [BallFragment]. [kind] 0 is the pull-to-refresh listener, 1 the result of the
 * start screen, 2 the result of the preference screen and the end of leaving receiving mode; each
 * reloads the ball state and the stage through [BallFragment.refreshData].
 */
class BallFragmentCallback(private val captured: BallFragment, val kind: Byte) :
    OnRefreshListener, ActivityResultCallback<ActivityResult>, (Any?) -> Any {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        captured.refreshData()
    }

    override fun onActivityResult(result: ActivityResult) {
        captured.refreshData()
    }

    override fun invoke(p: Any?): Any {
        captured.refreshData()
        return Unit
    }
}
