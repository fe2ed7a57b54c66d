/*
 * Waits the given number of milliseconds, then fetches and returns the MBTI result for the view
 * model's resultId from the API.
 */
package unnamed

import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class MbtiResultDelayedLoader(delayMs: Long, private val model: MbtiResultViewModel) {

    private val delay = delayMs.toInt().toShort()

    suspend fun load(): Any? {
        delay(delay.toLong().milliseconds)
        return LikeRepository.api().getMbtiResult(model.resultId)
    }
}
