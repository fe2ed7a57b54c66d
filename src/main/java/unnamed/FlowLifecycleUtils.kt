package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects flows into the app's callbacks while a lifecycle is at least started. */
object FlowLifecycleUtils {
    @JvmStatic
    fun collectWithLifecycle(flow: Flow<*>, lifecycle: Lifecycle, collector: Function1<Any?, Any?>): Job =
        lifecycle.coroutineScope.launch {
            flow.flowWithLifecycle(lifecycle).collect { collector.invoke(it) }
        }
}
