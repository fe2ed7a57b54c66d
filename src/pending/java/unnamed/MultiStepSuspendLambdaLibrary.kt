package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * The camera2-pipe bodies R8 merged into MultiStepSuspendLambda: 0 waits on a request control until
 * its surfaces are set up, the default is UseCaseCameraRequestControlImpl's setTorchOnAsync. They
 * drive camera2-pipe's private state, have no public form and no app job runs them, so they wait
 * here beside the library copies, lines unchanged.
 */
private suspend fun MultiStepSuspendLambdaLibrary(caseIndex: Byte, argument : Any?) : Any? =
    when(caseIndex) {
        0.toByte() -> {
            (argument as ListenerHolder).listener.awaitReady()
            Unit
        }
        else -> {
            if (LogGate.isLoggable(3, "CXCP"))
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
            with(argument as CameraSessionHolder)
            {
                try {
                    // use closes the session even when setTorchOn throws.
                    graphProvider.getGraph().acquireSession().use { session -> session.setTorchOn() }
                } catch (exception: CancellationException) {
                    if (LogGate.isLoggable(3, "CXCP"))
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", exception)
                    CameraSessionHolder.sessionUnavailableResult
                }
            }

        }
    }
