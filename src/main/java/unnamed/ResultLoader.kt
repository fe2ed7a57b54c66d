package unnamed

/**
 * A source whose result a CoroutineScopeTask task loads (case 20): load suspends until the result is there and
 * hands it back as is.
 */
fun interface ResultLoader {
    suspend fun load(): Any?
}
