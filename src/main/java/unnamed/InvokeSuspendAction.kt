/*
 * Runs one suspending action at most once per instance, guarded by started. When stateKind is 0 it
 * calls host.dateSelectListener directly with the collector and input. For any other stateKind it
 * collects host.flowSource through transformLatest with that listener into the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

class InvokeSuspendAction(
    private val stateKind: Byte,
    private val host: ActionHost,
    private val collector: ValueCollector,
    private var input: Any?,
) {
    private var started = false

    suspend fun run(scope: CoroutineScope) {
        if (stateKind == 0.toByte()) {
            if (started) {
                return
            }
            // started is set before the listener is invoked, so a later call returns early even if
            // this invocation throws.
            started = true
            host.dateSelectListener.invoke(collector, input)
        } else {
            if (started) {
                return
            }
            val flow = host.flowSource
            // The flow path never reads input, so it is cleared before collection starts.
            input = null
            started = true
            flow.transformLatest(host.dateSelectListener).collect(collector)
        }
    }
}
