/*
 * Calls a stored suspend function on each incoming value and emits its result to the collector:
 * category 0 passes the value whole, and any other category passes elements 0 and 1 of an array
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CoroutineInvoker(
    val target: Function<*>,
    val category: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (category) {
            0.toByte() -> {
                collector.emit((target as suspend (Any?) -> Any?)(value))
            }

            else -> {
                val numbers = value as Array<Any?>
                collector.emit((target as suspend (Any?, Any?) -> Any?)(
                    numbers[0],
                    numbers[1],
                ))
            }
        }
    }
}
