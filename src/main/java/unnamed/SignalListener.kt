package unnamed

/**
 * Listens for signals for as long as the coroutine that called listen lives (CoroutineScopeTask case 22): listen
 * never returns normally, it ends only by cancellation or by throwing.
 */
fun interface SignalListener {
    suspend fun listen(): Nothing
}
