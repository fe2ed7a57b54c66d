package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The library variants R8 merged into StateCollector2: 0 camera2-pipe's camera availability
 * monitor (Camera2CameraAvailabilityMonitor), 1 its camera-state collector (connected, closed,
 * error), 2 kotlinx's first { } collector that stops the flow with its private
 * AbortFlowException. They drive the libraries' private state, have no public form and no app job
 * builds them, so they wait here beside the library copies, lines unchanged. StateCollector2 keeps
 * the onEach collector VariantHolder2 builds.
 */
class StateCollector2Library(
    private val first: Any?,
    private val second: Any?,
    private val variant: Byte
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0.toByte() -> {
                val cameraId = (value as CameraId).id
                // Only the id equal to first notifies listeners, and other ids are ignored.
                if (cameraId == first as String?) {
                    Log.d("CXCP", CameraId.withPrefix(cameraId) + " has become available! Notifying listeners...")
                    for (listener in (second as ConnectionMonitor).pending) {
                        listener.onAvailable(Unit)
                    }
                }
            }
            1.toByte() -> {
                when (val state = value as PipelineState) {
                    is ConnectedState -> {
                        val worker = (first as ValueHolder2).value as PipelineWorker
                        val metadata = state.metadata
                        synchronized(worker.lock) {
                            val currentKind = worker.state
                            // The check runs under worker.lock, so a closing or closed worker
                            // never gets a new config or job.
                            if (currentKind != PipelineStateKind.CLOSING && currentKind != PipelineStateKind.CLOSED) {
                                worker.pendingConfig = metadata
                                worker.scope.launch(block = PipelineJob(worker, null, 0) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                    is ClosedState -> {
                        ((first as ValueHolder2).value as PipelineWorker).reset()
                    }
                    is ErrorState -> {
                        val worker = (first as ValueHolder2).value as PipelineWorker
                        // The worker is reset before the connection lock is taken.
                        worker.reset()
                        val connObj = second as ChannelHolder
                        synchronized(connObj.lock) {
                            // A closed holder is left untouched, so repeated errors do nothing.
                            if (!connObj.isClosed()) {
                                val errorInfo = state.error
                                if (errorInfo != null) {
                                    connObj.lastError = errorInfo
                                    when (errorInfo.code) {
                                        // Codes 6, 1 and 2 count as a disconnect and any other
                                        // code as an error. A missing error sets NONE.
                                        6, 1, 2 -> {
                                            connObj.status = ConnectionStatus.DISCONNECTED
                                            Log.d("CXCP", "$connObj is disconnected")
                                        }
                                        else -> {
                                            connObj.status = ConnectionStatus.ERROR
                                            Log.d("CXCP", "$connObj encountered error: " + ErrorInfo.describe(errorInfo.code))
                                        }
                                    }
                                } else {
                                    connObj.status = ConnectionStatus.NONE
                                }
                                // The session is closed before the connection is dropped.
                                connObj.session.close()
                                connObj.disconnect()
                            }
                        }
                    }
                }
            }
            2.toByte() -> {
                // 找到第一个满足条件的值后记录并中止收集
                val predicate = first as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (second as ValueHolder2).value = value
                    // Aborts collection after the first match, and the matched value stays in
                    // second.
                    throw StopCollection(this)
                }
            }
            else -> Unit
        }
    }
}
