package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The two camera-camera2-pipe collectors R8 merged into ActionCollector (kind 0: the camera status
 * relay; kind 9, the else branch: the virtual camera's state hand-off). They write the library's
 * private state, which has no public form, so they wait here beside the library copies that use them.
 */
class ActionCollectorCamera(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // 0
            0 -> {
                val event = value as HostEvent
                val host = target as EventHost
                val events = host.events
                // RelayedEvent and RelayedUpdate are forwarded as they are. TriggerEvent only
                // signals triggers with Unit. Other events are dropped.
                if (event is RelayedEvent) {
                    events.emit(event)
                } else if (event is RelayedUpdate) {
                    events.emit(event)
                } else if (event is TriggerEvent) {
                    host.triggers.emit(Unit)
                }
            }

            // else (value)
            else -> {
                val value = value as StreamState
                val target = target as PipelineState
                val lock = target.lock
                // Holding the lock keeps guardedSource and the state passed to update consistent
                // with each other.
                synchronized(lock) {
                    if (value is StreamValue) {
                        // The wrapped source is both stored and forwarded. Non-value states pass
                        // through unwrapped.
                        val new = GuardedSource(value.value as StreamSource)
                        target.guardedSource = new
                        target.update(StreamValue(new))
                    } else {
                        target.update(value)
                    }
                }
            }
        }
    }
}
