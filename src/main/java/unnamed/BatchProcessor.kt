package unnamed

/** Work that SuspendBlock 1 runs on the IO dispatcher over a list, under its loading state. */
fun interface BatchProcessor {
    suspend fun process(items: List<*>)
}
