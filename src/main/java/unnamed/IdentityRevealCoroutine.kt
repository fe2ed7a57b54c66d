/*
 * Handles a tap that reveals identity in a masked chat, bracketed by loading events posted to the
 * optional LiveData. Variant 0 first checks that the current chat response is ACTIVE. It then
 * either unmasks an anonymous self identity or shows an informational dialog. Any other variant
 * offers a three-button private-chat dialog. The prompt text depends on whether the user's own
 * identity is anonymous.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.VestChatResponse
import kotlinx.coroutines.CoroutineScope

class IdentityRevealCoroutine(
    private val onFinish: MutableLiveData<*>?,
    private val fragment: CountdownPresenter,
    private val variant: Byte
) {
    suspend fun reveal(scope: CoroutineScope) {
        // Posted before any branch runs; the matching CancelLoadingEvent is posted at the end on
        // every path.
        onFinish?.let { CancelUtils.post(it, ShowLoadingEvent) }

        when (variant) {
            0.toByte() -> {
                val current = fragment.chatViewModel.responseLive.value as VestChatResponse?
                if (!"ACTIVE".equals(current?.status, ignoreCase = true)) {
                    ToastUtils2.showToast(fragment.requireContext(), "马甲聊天已失效")
                } else {
                    val model = fragment.chatViewModel
                    val response = model.getChatResponse()
                    // Only a present, anonymous self identity is unmasked; otherwise the dialog
                    // explains that the other side can reveal themselves.
                    if (response.selfIdentity != null && response.selfIdentity!!.anonymous) {
                        fragment.unmaskIdentity()
                    } else {
                        DialogUtils.showDialog(
                            fragment.requireContext(),
                            "对方可以主动脱下马甲，向你公开真实身份。",
                            button1Text = "好的",
                            button1Color = fragment.requireContext().getColor(R.color.md_theme_primary)
                        )
                    }
                }
            }

            else -> {
                val model = fragment.chatViewModel
                val response = model.getChatResponse()
                // The prompt wording changes for an anonymous self identity; the buttons stay the
                // same.
                val str = if (response.selfIdentity != null && response.selfIdentity!!.anonymous) {
                    "是否使用真实身份开启私聊"
                } else {
                    "是否向对方开启私聊"
                }

                val context = fragment.requireContext()
                DialogUtils.showDialog(
                    context,
                    str,
                    button1Text = "开启私聊（免费）",
                    button1Color = fragment.requireContext().getColor(R.color.md_theme_primary),
                    button2Text = "查看用户详情",
                    button3Text = "取消",
                    onButton1 = PrivateChatAction(fragment, 2.toByte()),
                    onButton2 = ViewUpdateCallback(response, 4.toByte())
                )
            }
        }

        // Posted once the chosen branch returns, whichever path ran.
        onFinish?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
