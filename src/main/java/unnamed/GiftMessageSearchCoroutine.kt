/*
 * Finds the newest incoming custom message in one conversation that qualifies as an encounter
 * gift, then sends that gift's encounter log id to the accept-encounter API. The message list is
 * fetched through callbacks wrapped in a suspending call, so search must run inside a coroutine.
 * Each candidate is screened by isEncounterGift, and the chosen message's attachment is converted
 * again to read the id. The result is true only when a request was made.
 */
package unnamed

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.im.chat.viewholder.GiftAttach
import com.teltezo.aircraft.im.extension.GiftMsgServerExtension
import kotlinx.coroutines.suspendCancellableCoroutine

class GiftMessageSearchCoroutine(private val conversationId: String) {
    suspend fun search(): Boolean {
        val build = V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId)
            .withMessageTypes(listOf(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM))
            .withDirection(V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC)
            .withLimit(5000)
            .build()

        // Suspends until one of the two callbacks, both given the continuation, resumes it with
        // the fetched list.
        val message = suspendCancellableCoroutine<List<V2NIMMessage>> { continuation ->
            UserRepository.messageService.getMessageList(
                build,
                ConversationListCallback(continuation, 0.toByte()),
                ErrorCallback2(continuation, 0.toByte())
            )
        }

        // The list is newest-first (descending query), so firstOrNull picks the most recent
        // matching message; messages beyond the 5000 limit are never examined.
        val giftMessage =
            message.filter { !it.isSelf }.firstOrNull { isEncounterGift(it) } ?: return false
        val giftAttach = GiftAttachConverter.toGiftAttach(giftMessage) ?: return false
        // The API result is not inspected; reaching this call is what makes search report true.
        LikeRepository.api().agreeAcceptEncounter(
            AgreeWxBody(id = giftAttach.encounterLogId)
        )
        return true
    }

    private fun isEncounterGift(message: V2NIMMessage): Boolean {
        // Any exception in the block yields false, so a failed cast or a null attachment simply
        // disqualifies the message.
        return runCatching {
            val serverExtension = message.serverExtension
            // A server extension that cannot be parsed counts as missing
            val parsed: Any? = try {
                JsonHelper.getInstance().fromJson(serverExtension.orEmpty(), GiftMsgServerExtensionAdapter().type)
            } catch (e: Throwable) {
                null
            }
            // A parsed value of another type throws here and falls through to false.
            val extension = parsed as GiftMsgServerExtension?
            val status = extension?.status ?: 0
            val giftAttach = GiftAttachConverter.toGiftAttach(message)!!
            status == 0 && giftAttach.encounterLogId > 0 && giftAttach.gift.id == 6063L
        }.getOrDefault(false)
    }
}
