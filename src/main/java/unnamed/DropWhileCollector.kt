package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collector with two modes: mode 0 drops values while the predicate holds and then
 * passes everything downstream; mode 1 emits downstream inside the given context.
 */
class DropWhileCollector : FlowCollector<Any?> {
    private val mode: Byte
    private val first: Any?
    private val second: Any?
    private val block: Any

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 1
        first = context
        // withContext restores the thread-context elements itself, so no element count is kept.
        second = null
        val emitDownstream: suspend (Any?) -> Unit = { value -> downstream.emit(value) }
        block = emitDownstream
    }

    /**
     * If state starts true, nothing is ever dropped.
     */
    constructor(state: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        mode = 0
        first = state
        second = downstream
        block = predicate
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0.toByte()) {
            val state = first as Ref.BooleanRef
            val downstream = second as FlowCollector<Any?>
            val predicate = block as suspend (Any?) -> Boolean
            // After the first value that passes, the predicate is never called again. Later values
            // are forwarded even if they would match.
            if (state.element) {
                downstream.emit(value)
            } else {
                val shouldDrop = predicate.invoke(value)
                if (!shouldDrop) {
                    state.element = true
                    downstream.emit(value)
                }
            }
        } else {
            withContext(first as CoroutineContext) {
                (block as suspend (Any?) -> Unit).invoke(value)
            }
        }
    }
}
