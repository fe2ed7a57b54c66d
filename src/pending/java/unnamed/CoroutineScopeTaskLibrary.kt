package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * The library cases R8 merged into CoroutineScopeTask (kotlinx / camera-camera2-pipe internals: 0 and 12 collect
 * library flows, 3 and 27 await library handles, 4 relays camera events, 6 waits for the camera
 * opener's state, 23 runs the obfuscated library block tt1). They have no public form and no app
 * job launches them, so they wait here beside the library copies, lines unchanged. CoroutineScopeTask keeps the
 * app cases.
 */
class CoroutineScopeTaskLibrary(
    val input: Any,
    val caseIndex: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex.toInt()) {
            0 -> runCase0(input as t3)
            3 -> runCase3(input as PendingTask)
            4 -> runCase4(input as EventConsumer)
            6 -> runCase6(input as g7)
            12 -> runCase12(input as DataStream)
            23 -> runCase23(input as TaskRunner)
            else -> runCase27(input as PendingResult)
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase0(t: t3): Any? {
        // t.d.f() runs only after a matching value arrives. If the flow completes without one,
        // first() throws NoSuchElementException and f() is skipped.
        t.a.u.first(r3(2, null, 0) as suspend (Any?) -> Boolean)
        t.d.f()
        return Unit
    }

    private suspend fun runCase3(task: PendingTask): Any? {
        task.await()
        return Unit
    }

    private suspend fun runCase4(l: EventConsumer): Any? {
        val events = l.events
        // Suspends until events completes, so Unit is returned only after the stream ends.
        events.collect(k40(l, 0))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase6(g: g7): Any? {
        // Suspends until g.u emits a value the predicate accepts. Only w90 passes g itself on.
        // Every other state calls g.a() first, and ca0 then throws IllegalStateException.
        val state = g.u.first(r3(2, null, 2) as suspend (Any?) -> Boolean)
        return when (state) {
            is w90 -> sx3(g, null)
            is v90 -> {
                g.a()
                sx3(null, state.a)
            }
            is u90 -> {
                g.a()
                sx3(null, state.i)
            }
            is ca0 -> {
                g.a()
                error("Unexpected CameraState: $state")
            }
        }
    }

    private suspend fun runCase12(stream: DataStream): Any? {
        val collector = DiscardingCollector
        // Runs the stream to completion and drops every value.
        stream.collect(collector)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase23(runner: TaskRunner): Any? {
        val block = tt1(runner, null, 20) as suspend CoroutineScope.() -> Any?
        coroutineScope(block)
        return Unit
    }

    private suspend fun runCase27(result: PendingResult): Any? =
        result.await()
}
