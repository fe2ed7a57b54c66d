/*
 * Sends one of three requests about targetId, chosen by variant; only the fallback branch hands
 * its response back to the caller.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.request.LikeBody

class LikeRequestCoroutine(
    private val targetId: Long,
    private val variant: Byte,
) {
    suspend fun run(): Any? {
        when (variant.toInt()) {
            0 -> LikeRepository.getUser(LikeBody(targetId))
            1 -> LikeRepository.api().agreeAcceptEncounter(AgreeWxBody(targetId))
            else -> return LikeRepository.fetchUser(targetId, false)
        }
        // Variants 0 and 1 drop their response, so callers get Unit for them.
        return Unit
    }
}
