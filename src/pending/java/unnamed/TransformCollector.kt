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

    // The owning flow only selects the distinct mode; it is not used otherwise.
    constructor(
        owner: DistinctFlow,
        latest: ValueHolder2,
        downstream: FlowCollector<Any?>
    ) {
        mode = 0
        this.latest = latest
        this.downstream = downstream
    }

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
            val tmp: ValueHolder2 = latest
            val prevValue =
                tmp.value
            // NULL_VALUE marks that nothing has been kept yet, so the first value always passes.
            // Later values compare with equals, so an equal but distinct object is dropped.
            if (prevValue === FlowSymbols.NULL_VALUE || prevValue != value) {
                latest.value = value
                downstream.emit(value)
            }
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
