package unnamed

/**
 * Runs refresh in the caller's context, with no dispatcher switch.
 */
internal suspend fun refreshCoroutine(holder : EglContextHolder) {
        holder.refresh()
}
