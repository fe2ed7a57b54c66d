/*
 * Applies one of four updates to an inbox fragment, chosen by a selector fixed at construction.
 * The updates are: the paging load state, the message list, a reload request, and the unread
 * counts for the header. A reload that arrives while the fragment is paused is only recorded in
 * InboxFragment's shared needRefresh flag.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.UnReadResponse
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxHeaderAdapter
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment

/**
 * caseIndex 0–2 pick the first three branches; every other value takes the unread-count branch.
 */
class InboxEventHandler(
    private val fragment: InboxFragment,
    private val caseIndex: Byte,
) : ActionCallback2 {

    override fun invoke(p1: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val loadState = p1 as PagingLoadState
                (fragment.adapterHelperLazy.value as AdapterAttachHelper).notifyItem(loadState)
            }

            1 -> {
                val list = p1 as List<com.teltezo.aircraft.common.http.response.MessageResponse>
                fragment.getAdapter().submitList(list, DispatchRunnable9(fragment, list, 16))
            }

            2 -> {
                // While paused, the reload is only flagged; the flag is read elsewhere.
                if (fragment.isPaused) {
                    InboxFragment.needRefresh = true
                } else {
                    BaseListViewModel.reload(fragment.getViewModel())
                }
            }

            else -> {
                val counts = p1 as UnReadResponse
                val headerAdapter = fragment.headerAdapterLazy.value as InboxHeaderAdapter
                val firstCount = counts.praiseCount.toLong()
                val secondCount = counts.commentCount.toLong()
                val thirdCount = counts.giftFeedbackCount.toLong()
                // Counts of zero or below mean nothing unread. For example, praise 0, comment 2
                // and gift 0 give 1, so the header shows.
                val hasUnreadValue = if (firstCount <= 0L && secondCount <= 0L && thirdCount <= 0L) 0 else 1
                // showHeader keeps the header even when every count is zero; an empty list removes
                // it.
                if (counts.showHeader || hasUnreadValue != 0) {
                    headerAdapter.submitList(listOf(InboxHeaderItem(firstCount, secondCount, thirdCount)))
                } else {
                    headerAdapter.submitList(emptyList<InboxHeaderItem>())
                }
            }
        }
    }
}
