package unnamed

/**
 * What a screen's loading live data carries: LoadingStateObserver shows the loading dialog or
 * inline indicator on ShowLoadingEvent and removes it on each of the others.
 */
sealed class LoadingEvent

/** Posted before a request starts. */
object ShowLoadingEvent : LoadingEvent()

/** The resting state a view model's loading live data starts in. */
object HideLoadingEvent : LoadingEvent()

object ErrorLoadingEvent : LoadingEvent()

/** Posted once the work has finished. */
object CancelLoadingEvent : LoadingEvent()
