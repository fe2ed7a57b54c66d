package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** 按 [variant] 区分行为的 Flow 收集器 */
class StateCollector2(
    private val first: Any?,
    private val second: Any?,
    private val variant: Byte
) : FlowCollector<Any?> {

    /**
     * The meaning of first and second depends on variant. A wrong pairing fails with
     * ClassCastException on the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            // 0 and 1 are camera2-pipe's availability and camera-state collectors, 2 kotlinx's
            // first { } collector; they are in StateCollector2Library.
            0.toByte(), 1.toByte(), 2.toByte() -> Unit
            else -> {
                // 先执行附加操作，再把值原样交给下游
                val collector = first as FlowCollector<Any?>
                // The transform result is discarded, and downstream gets the original value.
                val transform = second as suspend (Any?) -> Any?
                transform(value)
                collector.emit(value)
            }
        }
    }
}
