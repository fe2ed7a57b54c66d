package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** A flow of values, as StateFlowImpl offers it: collected, or as a buffered child flow. */
interface FlowSource {
    suspend fun collectFlow(collector: FlowCollector<Any?>)

    fun createChild(scope: CoroutineContext, count: Int, mode: BufferOverflow): FlowSource
}

/** [source] collected in [scope] through a buffer of [count] values whose overflow [mode] handles. */
fun createChildFlow(source: FlowSource, scope: CoroutineContext, count: Int, mode: BufferOverflow): FlowSource =
    object : FlowSource {
        override suspend fun collectFlow(collector: FlowCollector<Any?>) =
            flow { source.collectFlow(this) }.buffer(count, mode).flowOn(scope).collect(collector)

        override fun createChild(scope: CoroutineContext, count: Int, mode: BufferOverflow) =
            createChildFlow(this, scope, count, mode)
    }

/** Marks StateFlowImpl's roles that add no member of their own: a state's reader, and a coroutine's. */
interface StateReader

interface CoroutineInvoker2

/** FlowBridge's base: a flow collector. */
interface FlowCollectorBase
