package unnamed

import com.chad.library.adapter4.QuickAdapterHelper
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallReceivingHeaderAdapter

/**
 * Lazy initializers of [BallFragment]'s list helpers; [kind] selects the helper.
 * Each wraps one content adapter in BRVAH's QuickAdapterHelper, whose concat adapter the list shows.
 */
class BallFragmentInitializer(private val captured: BallFragment, private val kind: Byte) : () -> QuickAdapterHelper {
    override fun invoke(): QuickAdapterHelper {
        val f = captured
        return when (kind) {
            // The stage list: ball cards.
            3.toByte() -> QuickAdapterHelper.Builder(f.ballAdapter).build()
            // The receiving pane: the empty row, then the footer row.
            4.toByte() -> QuickAdapterHelper.Builder(f.receivingEmptyAdapter).build()
                .addAfterAdapter(f.receivingFooterAdapter)
            // The receiving list: the receiver's own card (its edit opens the settings again), the
            // empty row, the gift records, the footer row.
            else -> QuickAdapterHelper.Builder(f.giftRecordAdapter).build()
                .addBeforeAdapter(BallReceivingHeaderAdapter { BallFragmentHandler(f, 8).invoke(null) })
                .addBeforeAdapter(f.receivingEmptyAdapter).addAfterAdapter(f.receivingFooterAdapter)
        }
    }
}
