package unnamed

class TaskSequenceCoroutine(
    private val callback: MutableLiveDataCompat<Any?>?,
    private val variant: Byte,
) {
    suspend fun run() {
        // Each branch sits between ShowLoadingEvent and CancelLoadingEvent; an exception skips the
        // cancel event. Variant 1 uses no TaskStep.
        when (variant.toInt()) {
            0 -> {
                callback?.postEvent(ShowLoadingEvent)
                p41.F(TaskStep.FIRST)
                callback?.postEvent(CancelLoadingEvent)
            }

            1 -> {
                callback?.postEvent(ShowLoadingEvent)
                LikeRepository.api().cleanCardViewed()
                // The cancel event is posted only after restart returns.
                AppRestarter.restart()
                callback?.postEvent(CancelLoadingEvent)
            }

            2 -> {
                callback?.postEvent(ShowLoadingEvent)
                p41.F(TaskStep.THIRD)
                callback?.postEvent(CancelLoadingEvent)
            }

            3 -> {
                callback?.postEvent(ShowLoadingEvent)
                p41.F(TaskStep.FOURTH)
                callback?.postEvent(CancelLoadingEvent)
            }

            else -> {
                callback?.postEvent(ShowLoadingEvent)
                p41.F(TaskStep.FIFTH)
                callback?.postEvent(CancelLoadingEvent)
            }
        }
    }
}
