package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO work of a like on the lesson page, which LessonLoadCoroutine hands to withContext: kind 0
 * adds the like and any other kind takes it back; both return the count read afterwards.
 */
class LessonRequestCoroutine(
    private val model: LessonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind.toInt() == 0) addAndCount(model) else cancelAndCount(model)
}

/**
 * The count is fetched only after the add completes, using the same key.
 */
private suspend fun addAndCount(model: LessonViewModel): Any? {
    val key = model.ruleWarnKey
    LikeRepository.api().addBroadcastPraise(SimpleFieldBody(key))
    return LikeRepository.api().getBroadcastPraiseCount(key)
}

/**
 * This returns the count read after the cancel request finishes.
 */
private suspend fun cancelAndCount(model: LessonViewModel): Any? {
    val key = model.ruleWarnKey
    LikeRepository.api().cancelBroadcastPraise(SimpleFieldBody(key))
    return LikeRepository.api().getBroadcastPraiseCount(key)
}
