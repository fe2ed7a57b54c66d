package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 of TransformCollector, R8-merged from kotlinx-coroutines: distinctUntilChanged's
 * collector (DistinctFlowImpl), which compares with the library's private NULL symbol. It has no
 * public form and no app job builds it, so it waits here beside the library copies, lines
 * unchanged. TransformCollector keeps mode 1.
 */
class TransformCollectorLibrary : FlowCollector<Any?> {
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
        }
    }
}
