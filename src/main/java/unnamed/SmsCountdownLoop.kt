/*
 * Serves as a suspend block taking a CoroutineScope. Each pass waits 1000 ms before bumping
 * lastSendTimeState, so the first increment comes a second after start.
 */
package unnamed

import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SmsCountdownLoop(private val viewModel: LoginPhoneViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 每秒递增一次计数，直到作用域被取消
        while (scope.isActive) {
            delay(1000)
            viewModel.lastSendTimeState.value = viewModel.lastSendTimeState.value + 1
        }
    }
}
