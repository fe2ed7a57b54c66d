package unnamed

import android.os.Handler
import com.alipay.sdk.app.PayTask

/**
 * The library cases R8 merged into TaskRunnable: 3, the Alipay SDK's private pay step
 * (PayTask.b, which the pay stand-in does not have), and 4, androidx.core's request reply (a
 * callable run, its result posted to a consumer, ResultConsumer declared nowhere). They have no
 * public form and no app code builds them, so they wait here, lines unchanged; TaskRunnable keeps
 * the other cases.
 */
class TaskRunnableLibrary(private val task: TaskRunnable) : Runnable {
    override fun run() {
        val taskType = task.taskType
        val primary = task.primary
        val secondary = task.secondary
        val tertiary = task.tertiary
        when (taskType.toInt()) {
            // Task 0 steps a fling: a null child or scroller ends it silently.
            3 -> {
                // PayTask.a(task, biz, s) is the SDK's synthetic accessor for task.b(biz, s).
                (tertiary as PayTask).b(
                    primary as com.alipay.sdk.m.w.a?,
                    secondary as String?
                )
            }

            4 -> {
                var c: Any? = null
                try {
                    val callable = primary as java.util.concurrent.Callable<*>

                    // Any Exception from call() is swallowed, so the consumer gets null both on
                    // failure and for a genuine null result.
                    c = callable.call()
                } catch (e: java.lang.Exception) {
                }
                // The result goes to the consumer as AnimationTask 11, posted to the Handler in
                // tertiary, which must be non-null.
                val consumer = secondary as ResultConsumer
                (tertiary as Handler?)!!.post(
                    AnimationTask(
                        11,
                        consumer,
                        c,
                        false
                    )
                )
            }

        }
    }
}
