/*
 * Runs one chat-session request for a ChatViewModel and returns its result as Any?, with the byte
 * kind fixed at construction choosing the request. Kinds 1, 2, 5 and 6 pass model.chatAccountId to
 * a LikeRepository.api() call, kind 0 sends the user id instead, and kinds 3 and 4 fetch through
 * UserRepository.runGuarded. Any other kind suspends until the model has a user id or is pending.
 */
package unnamed

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.VestChatDisconnectBody
import com.teltezo.aircraft.common.http.request.VestChatSessionBody
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Chat session requests for [model]; [kind] selects which one runs. */
class ChatSessionCoroutine(
    val kind: Byte,
    val model: ChatViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                // A pending model gets Unit back without any network request.
                if (model.isPending) return Unit
                val nTService = LikeRepository.api()
                val accountData = model.getUserId()
                val simpleFieldBody = SimpleFieldBody(accountData)
                return nTService.addBlack(simpleFieldBody)
            }

            1 -> {
                return LikeRepository.api().disconnectVestChat(
                    VestChatDisconnectBody(
                        model.chatAccountId
                    )
                )
            }

            2 -> {
                return LikeRepository.api().openVestChatRealChat(
                    VestChatSessionBody(
                        model.chatAccountId
                    )
                )
            }

            3 -> {
                val repository: UserRepository = UserRepository
                val ChatAccountId = model.chatAccountId
                val accountData2: V2NIMConversationType = model.getConversationType()
                // runGuarded receives the fetcher object here, built from the conversation type
                // and then the account id, while kind 4 hands it a lambda that calls fetch.
                return repository.runGuarded(
                    ConversationFetcher(
                        accountData2,
                        ChatAccountId
                    )
                )
            }

            4 -> {
                return UserRepository.runGuarded {
                    CustomerEntityFetcher(
                        model.chatAccountId,
                        true
                    ).fetch()
                }
            }

            5 -> {
                val networkService = LikeRepository.api()
                return networkService.getVestChatDetail(model.chatAccountId)
            }

            6 -> {
                return LikeRepository.api().unmaskVestChat(
                    VestChatSessionBody(
                        model.chatAccountId
                    )
                )
            }

            else -> {
                // Polls until a user id is known or the model is pending.
                while (model.getUserId() == 0L &&
                    !model.isPending
                ) {
                    // The loop ends only when getUserId is non-zero or isPending turns true; each
                    // round suspends for 100 ms, so a change is seen within about one interval.
                    delay(100.milliseconds)
                }
                return Unit
            }
        }
    }
}
