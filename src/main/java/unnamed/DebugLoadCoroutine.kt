package unnamed

import com.teltezo.aircraft.ui.features.debug.DebugViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 调试页加载日志的协程
 *
 * [type] 为 0 时在 IO 线程取得 IM 日志压缩包写入 `imLogEvents`，否则取得日志文本写入 `logEvents`
 *
 * @param loadingEvents 加载状态通知
 * @param viewModel     调试 ViewModel
 * @param type          任务类型
 */
class DebugLoadCoroutine(
    private val loadingEvents: MutableLiveDataCompat<Any?>?,
    private val viewModel: DebugViewModel,
    private val type: Byte
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // Both branches wrap the load in start and cancel events. If the task throws,
        // CancelLoadingEvent is still sent.
        if (type == 0.toByte()) {
            loadingEvents?.let { CancelUtils.post(it, ShowLoadingEvent) }
            try {
                // A result that is not a File throws ClassCastException.
                val file = withContext(Dispatchers.IO, FileTaskCoroutine(2, null, 5) as suspend CoroutineScope.() -> Any?) as File
                // Assigned after withContext returns, back on the caller's context.
                viewModel.imLogEvents.value = file
            } finally {
                loadingEvents?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        } else {
            loadingEvents?.let { CancelUtils.post(it, ShowLoadingEvent) }
            try {
                val text = withContext(Dispatchers.IO, ApiCoroutine(2, null, 7) as suspend CoroutineScope.() -> Any?) as String
                viewModel.logEvents.value = text
            } finally {
                loadingEvents?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}
