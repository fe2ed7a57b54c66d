/*
 * Awaits source, then emits a swipe event, sending an empty string when dataStr is null.
 */
package unnamed

internal suspend fun stringSaveCoroutine(
        source: suspend () -> Unit,
        time: Long,
        dataStr: String?,
) {
        source()
        SwipeEventRepository.instance.emitSwipeEvent(time, dataStr ?: "")
}
