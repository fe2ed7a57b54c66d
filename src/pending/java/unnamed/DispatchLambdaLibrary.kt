package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * The library case R8 merged into DispatchLambda: 18, the completion handler of kotlinx-coroutines-guava's
 * Deferred.asListenableFuture (it completes the future's completer from the finished deferred). The app
 * calls the library's public form and no app code builds this case, so it waits here beside the library
 * copies, lines unchanged. DispatchLambda keeps the app cases.
 */
class DispatchLambdaLibrary(private val type: Byte, private val payload: Any?, private val extra: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type.toInt()) {
            18 -> {
                val completer = extra as FutureCompleter
                val deferred = payload as Deferred<*>
                val error = p1 as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        completer.cancel()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    // getCompleted is only reached when no error was passed, which is when the
                    // deferred has finished with a value.
                    completer.set(deferred.getCompleted())
                }
            }
        }
        return Unit
    }
}
