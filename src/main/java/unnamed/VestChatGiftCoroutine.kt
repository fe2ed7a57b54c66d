/*
 * Runs two suspend gift actions of a vest chat, both configured by the same needGift flag and
 * countRaw value. runForFragment checks that the chat is active and, if so, hands a gift parameter
 * to the session presenter; otherwise it only shows a toast. runForCallback brackets an IO request
 * with show and cancel loading events and then posts a chat message. Both wrap their work in
 * runCatching and finish with getOrThrow, so a failure still reaches the caller.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.VestChatIdentity
import com.teltezo.aircraft.common.http.response.VestChatResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gift actions of a vest chat: opening the gift panel from the chat fragment
 * and returning a received gift from the chat view model.
 */
class VestChatGiftCoroutine (
    private val needGift: Boolean,
    private val countRaw: Long,
) {
    suspend fun runForFragment(fragment: CountdownPresenter, identity: VestChatIdentity) {
        // Failures are caught and then thrown again to the caller.
        runCatching {
            val vestChat: VestChatResponse = fragment.chatViewModel.getChatResponse()
            // The status is compared with "ACTIVE" ignoring case, so "active" also passes.
            if (!"ACTIVE".equals(vestChat.status, true)) {
                ToastUtils2.showToast(fragment.requireContext(), "马甲聊天已失效")
            } else {
                // This cast throws ClassCastException if the session view model is not a
                // GiftSendPresenter.
                val presenter = fragment.sessionViewModelLazy.value as GiftSendPresenter
                val chatAccountId = fragment.chatViewModel.chatAccountId
                val participantIdentityId = identity.participantIdentityId
                // For example, needGift true with countRaw 5 gives a product with id 5, while
                // countRaw 0 or needGift false gives no product.
                val product = if (needGift && countRaw > 0) {
                    ProductResponse(id = countRaw)
                } else {
                    null
                }
                presenter.onGiftTypeSelected(
                    GiftParam(UserEntity.Empty,
                        "vestGift",
                        "chatPrivate",
                        null,
                        product,
                        chatAccountId,
                        null,
                        null,
                        null,
                        false,
                        null,
                        participantIdentityId,
                        null,
                        null,
                        14679976)
                )
            }
        }.getOrThrow()
    }

    suspend fun runForCallback(loadingState: MutableLiveData<*>?, chatWith: ChatViewModel) {
        // Without a loading state, neither loading event is posted.
        if (loadingState != null) {
            CancelUtils.post(loadingState, ShowLoadingEvent)
        }
        runCatching {
            @Suppress("UNCHECKED_CAST")
            withContext(
                Dispatchers.IO,
                FieldBodyRequestSuspendLambda(countRaw, null, needGift) as suspend CoroutineScope.() -> Any?
            )
            // The message is posted only after the IO request returns without throwing.
            CancelUtils.post(chatWith.message, "已退回礼物")
        }.also {
            if (loadingState != null) {
                CancelUtils.post(loadingState, CancelLoadingEvent)
            }
        }.getOrThrow()
    }
}
