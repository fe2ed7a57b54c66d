/*
 * Loads an MBTI result on the IO dispatcher through MbtiResultDelayedLoader and sets it on the
 * view model's result. When a callback is given, show and cancel loading events are posted to it
 * around the load.
 */
package unnamed

import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MBTI 测试结果的异步加载器：
 *   1. 若有加载状态对象，先发送开始加载事件
 *   2. 在 IO 线程加载结果数据，并写入 ViewModel 的结果状态
 *   3. 若有加载状态对象，再发送结束加载事件
 */
class MbtiResultLoader(
    private val loadingCallback: MutableLiveDataCompat<Any>?,
    private val viewModel: MbtiResultViewModel,
    resultType: Long,
) {
    // 结果类型以 short 保存
    private val resultType: Short = resultType.toShort()

    suspend fun load(coroutineScope: CoroutineScope): Any {
        val preCallback = loadingCallback

        if (preCallback != null) {
            CancelUtils.post(preCallback, ShowLoadingEvent)
        }

        val target = viewModel.result
        val vm = viewModel
        // resultType was narrowed to Short in the constructor, so a value outside -32768..32767
        // wraps first; for example, 32768 arrives here as -32768.
        val result = withContext(Dispatchers.IO) { MbtiResultDelayedLoader(resultType.toLong(), vm).load() }
        target.setValue(result)

        if (preCallback != null) {
            CancelUtils.post(preCallback, CancelLoadingEvent)
        }

        return Unit
    }
}
