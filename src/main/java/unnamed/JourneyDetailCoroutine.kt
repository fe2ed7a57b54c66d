/*
 * Starts one journey-detail job picked by an index byte, as an extension on JourneyDetailActivity.
 * Indexes 0 to 2 each collect one SwipeEventRepository flow into a JourneyDetailEventHandler.
 * Index 3 waits, then binds a comment or shows more options. Any other value emits the journey id.
 * Each branch rethrows its failure to the caller.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun JourneyDetailActivity.journeyEventStart(index: Byte) {
    when (index) {
        // Handler codes differ from the indexes: unlike gets 2, like gets 0 and swipeEvent gets 1.
        // Each collect suspends until its flow ends or the coroutine is cancelled.
        0.toByte() -> {
            runCatching {
                SwipeEventRepository.instance.unlike.collect(
                    JourneyDetailEventHandler(
                        this@journeyEventStart,
                        2
                    )
                )
            }.onFailure { throw it }
        }

        1.toByte() -> {
            runCatching {
                SwipeEventRepository.instance.like.collect(
                    JourneyDetailEventHandler(
                        this@journeyEventStart,
                        0
                    )
                )
            }.onFailure { throw it }
        }

        2.toByte() -> {
            runCatching {
                SwipeEventRepository.instance.swipeEvent.collect(
                    JourneyDetailEventHandler(
                        this@journeyEventStart,
                        1
                    )
                )
            }.onFailure { throw it }
        }
        3.toByte() -> {
            runCatching {
                delay(100.milliseconds)
                val user = viewModel.user
                val sourceId = viewModel.sourceId
                // Binding needs both a positive sourceId and a non-null user; a sourceId of 0 or a
                // missing user falls through to showMoreOptions.
                if (sourceId > 0 && user != null) {
                    (supportFragmentManager.findFragmentByTag(commentFragmentTag) as? CommentFragment)
                        ?.bindComment(
                            JourneyResponse.Comment(
                                id = sourceId,
                                user = user
                            )
                        )
                } else {
                    showMoreOptions()
                }
            }.onFailure { throw it }
        }

        else -> runCatching { SwipeEventRepository.instance.emitLongId(viewModel.journeyId) }.onFailure { throw it }
    }
}
