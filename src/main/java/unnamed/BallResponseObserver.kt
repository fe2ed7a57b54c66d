package unnamed

import android.view.View
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse
import com.teltezo.aircraft.common.http.response.DirectBallStageResponse
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallReceivingHeaderAdapter

/**
 * Observers of [BallFragment]'s responses; [kind] 0 takes the ball state (DirectBallReceiverResponse),
 * any other kind the stage info of the latest stage page (DirectBallStageResponse).
 * A null value changes nothing.
 */
class BallResponseObserver(private val captured: BallFragment, private val kind: Byte) : Callback6 {
    override fun invoke(p: Any?): Any {
        val f = captured
        when (kind) {
            0.toByte() -> {
                val state = p as DirectBallReceiverResponse? ?: return Unit
                val binding = f.binding
                // In receiving mode the list shows the gift records under the receiving header, and
                // the stage panes, search, filter and start button are hidden; otherwise the
                // stage cards show. Each state change reloads the list it shows.
                val receiving = state.receiving
                val inReceiving = if (receiving) View.VISIBLE else View.GONE
                val inStage = if (receiving) View.GONE else View.VISIBLE
                binding.llReceivingHeader.visibility = inReceiving
                binding.ivExitReceiver.visibility = inReceiving
                binding.tvReceivingMode.visibility = inReceiving
                binding.ivSearch.visibility = inStage
                binding.ivFilter.visibility = inStage
                val adapter = if (receiving) f.exitHandler.adapter else f.concatAdapter.adapter
                if (binding.recyclerView.adapter !== adapter) {
                    binding.recyclerView.adapter = adapter
                }
                if (receiving) {
                    f.getClosedLayout().root.visibility = View.GONE
                    f.getEmptyLayout().root.visibility = View.GONE
                    binding.btnStartFloat.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    (f.exitHandler.beforeAdapterList[0] as BallReceivingHeaderAdapter).submitList(listOf(state))
                    f.getGiftRecordViewModel().refresh()
                } else {
                    f.getStageListViewModel().refresh()
                }
            }

            else -> {
                val stage = p as DirectBallStageResponse? ?: return Unit
                f.renderStageState(stage, f.getStageListViewModel().listData.value.orEmpty())
            }
        }
        return Unit
    }
}
