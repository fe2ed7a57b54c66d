package unnamed

import android.hardware.Camera
import android.os.Build
import android.util.Log
import com.alibaba.fastjson.JSONObject

/**
 * The Glide case R8 merged into TaskDispatcher3 (kind 6: EngineJob.CallResourceReady, handing a
 * loaded resource to a still-registered request). EngineJob and its callbacks are package-private
 * in Glide with no public form, and no app job posts kind 6, so it waits here beside the library
 * copies, lines unchanged. TaskDispatcher3 keeps the app kinds and 10, the face SDK's
 * capture-result post.
 */
class TaskDispatcher3Library : Runnable {
    /**
     * Only kind 6 is held here; any other kind does nothing in run().
     */
    val kind: Byte
    val receiver: Any?
    val argument: Any?

    constructor(
        kind: Byte,
        receiver: Any?,
        argument: Any?,
        flag: Boolean,
    ) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * This constructor takes argument before receiver, unlike the primary one. Swapping them
     * breaks the casts in run().
     */
    constructor(
        argument: Any?,
        receiver: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.argument = argument
        this.receiver = receiver
    }

    public override fun run() {
        // Each branch casts receiver and argument to its own expected types. A mismatched pair
        // fails with ClassCastException when run() executes.
        when (kind.toInt()) {
            6 -> {
                val swipeFlingAdapterView = argument as ImageRequest
                swipeFlingAdapterView.verifier
                    .verify()
                // Lock order is the request's lock first, then the job's monitor. Other code
                // taking both must use the same order.
                synchronized(
                    swipeFlingAdapterView.lock
                ) {
                    val holder = receiver as LoadJob
                    synchronized(holder) {
                        // The resource is delivered only while this request is still registered
                        // with the direct executor. The pending count is decremented in either
                        // case.
                        if (holder.callbacks.entries.contains(
                                CallbackEntry(
                                    argument as ImageRequest,
                                    ExecutorProvider.direct
                                )
                            )
                        ) {
                            // The resource is acquired before it is handed to the request. A throw
                            // from the callback is rethrown as CallbackFailure and skips
                            // removeCallback and decrementPending.
                            holder.resource.acquire()
                            try {
                                (argument as ImageRequest).onResourceReady(
                                    holder.resource,
                                    holder.dataSource
                                )
                            } catch (e: Throwable) {
                                throw CallbackFailure(e)
                            }
                            holder.removeCallback(argument as ImageRequest)
                        }
                        holder.decrementPending()
                    }
                }
            }

        }
    }
}
