package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two modes: mode 0 forwards a value only when it differs from
 * the last one kept in [latest]; mode 1 forwards every value and stores in
 * [latest] any failure thrown downstream before rethrowing it.
 */
class TransformCollector : FlowCollector<Any?> {
    val mode: Byte
    val latest: ValueHolder2
    val downstream: FlowCollector<Any?>

    // Mode 0, kotlinx's distinctUntilChanged collector, is in TransformCollectorLibrary.

    constructor(
        downstream: FlowCollector<Any?>,
        latest: ValueHolder2
    ) {
        mode = 1
        this.downstream = downstream
        this.latest = latest
    }

    public override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            return
        } else {
            try {
                downstream.emit(value)
            } catch (e: Throwable) {
                // The failure is kept in latest before rethrowing, so it can be read after the
                // throw.
                latest.value = e
                throw e
            }
        }
    }
}
