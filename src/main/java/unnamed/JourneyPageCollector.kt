/*
 * Reacts to values emitted into a flow by changing the journey list held by the fragment's
 * JourneyPageViewModel, or by scrolling that list. The kind code given to the constructor fixes
 * which branch emit takes for the collector's whole life. Code 0 matches a (user id, like type)
 * pair against each item's user, 1 removes an item by journey id, 2 asks the view model to refresh
 * an item by id, and any other code scrolls rvTravel to the top. The list branches read a snapshot
 * from listData.value and treat null as an empty list.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel
import kotlinx.coroutines.flow.FlowCollector

// Collects the journey page events; kind selects which event is handled.
class JourneyPageCollector(
    private val fragment: JourneyPageFragment,
    private val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // kind is compared as an Int, so a collector built with 3 or any negative byte always
        // takes the scroll branch and ignores the emitted value.
        when (kind.toInt()) {
            0 -> {
                // Pairs a user id with that user's new like type.
                val refresh = value as Pair<*, *>
                val responses = (fragment.viewModel as JourneyPageViewModel).listData.value
                    ?: emptyList<JourneyResponse>()
                // Every item whose user id matches is updated, not just the first. If the same
                // user owns the items at indexes 1 and 4, setItem is called twice. The indexes
                // come from the list read above.
                for ((index, item) in responses.withIndex()) {
                    val user = item.user
                    // The pair's first element is read through Number, so an Int or a Long id both
                    // compare against user.id. The second element is cast to String only when an
                    // item matches.
                    if (user != null && user.id == (refresh.first as Number).toLong()) {
                        val current = responses[index]
                        (fragment.viewModel as JourneyPageViewModel).setItem(
                            index,
                            current.copy(
                                likeType = refresh.second as String
                            )
                        )
                    }
                }
            }

            1 -> {
                val targetId = (value as Number).toLong()
                val viewModel = fragment.viewModel as JourneyPageViewModel
                val responses = viewModel.listData.value
                    ?: emptyList<JourneyResponse>()
                // find returns only the first item with that journey id. When nothing matches,
                // target is null and removeItem is never called.
                val target = targetId?.let { id ->
                    responses.find { item ->
                        item.id == id
                    }
                }
                target?.let { viewModel.removeItem(it) }
            }

            2 -> {
                val refreshId = (value as Number).toLong()
                (fragment.viewModel as JourneyPageViewModel).refreshItem(refreshId.toLong())
            }

            else -> {
                val binding = fragment.contentBinding as FragmentJourneyPageBinding
                val layoutManager = binding.rvTravel.getLayoutManager() as LinearLayoutManager
                // Acts only while the fragment is resumed (its page is shown); otherwise this
                // event does nothing.
                if (fragment.isResumed()) {
                    // Scrolls smoothly to adapter position 0, with null passed as the
                    // RecyclerView.State argument.
                    layoutManager.smoothScrollToPosition(binding.rvTravel, null, 0)
                }
            }
        }
    }
}
