package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel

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
