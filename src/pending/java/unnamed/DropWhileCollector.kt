package unnamed

/**
 * Collector with two modes: mode 0 drops values while the predicate holds and then
 * passes everything downstream; mode 1 emits downstream inside the given context.
 */
class DropWhileCollector : CoroutineCallback {
    private val mode: Byte
    private val first: Any?
    private val second: Any?
    private val block: Any

    constructor(downstream: CoroutineCallback, context: CollectorContext) {
        mode = 1
        first = context
        // The context's element count is computed once and reused for every emit.
        second = ThreadContextUtils.countElements(context)
        block = DownstreamEmitLambda(downstream, null, 16)
    }

    /**
     * If state starts true, nothing is ever dropped.
     */
    constructor(state: BooleanHolder, downstream: CoroutineCallback, predicate: StateCheckLambda) {
        mode = 0
        first = state
        second = downstream
        block = predicate
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0.toByte()) {
            val state = first as BooleanHolder
            val downstream = second as CoroutineCallback
            val predicate = block as StateCheckLambda
            // After the first value that passes, the predicate is never called again. Later values
            // are forwarded even if they would match.
            if (state.value) {
                downstream.emit(value)
            } else {
                val shouldDrop = predicate.invoke(value)
                if (!shouldDrop) {
                    state.value = true
                    downstream.emit(value)
                }
            }
        } else {
            AppUtils2.withContextUndispatched(
                first as CollectorContext,
                value,
                second,
                block as DownstreamEmitLambda
            )
        }
    }
}
