/*
 * Loads up to 5000 of the conversation's custom messages, newest first, by wrapping the message
 * service's callback API in a suspending call. It then checks whether any message not sent by the
 * current user is an unclaimed gift whose rule equals giftRule. A service error is thrown out of
 * this function as an Exception carrying the error description. A failure while reading any one
 * message only makes that message not match.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.teltezo.aircraft.im.extension.GiftMsgServerExtension
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// True if the other side sent an unclaimed gift (status 0) whose rule equals giftRule,
// looking at the latest custom messages of the conversation
internal suspend fun checkGiftRule(conversationId: String, giftRule: String): Boolean {
    // The success callback resumes with the fetched list. The error callback resumes with an
    // exception, so the suspension never hangs waiting on either path.
    val messageList = suspendCancellableCoroutine<List<V2NIMMessage>> { continuation ->
        val messageOption = V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId)
            .withMessageTypes(listOf(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM))
            .withDirection(V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC)
            .withLimit(5000)
            .build()
        UserRepository.messageService.getMessageList(
            messageOption,
            { messages ->
                continuation.resume(messages)
            },
            { error ->
                continuation.resumeWithException(Exception(error.desc))
            }
        )
    }
    // Messages whose isSelf is false count as coming from the other side of the conversation.
    val otherMessages = messageList.filter { !it.isSelf }
    if (otherMessages.isEmpty()) {
        return false
    }

    return otherMessages.any { message ->
        runCatching {
            // An unparsable server extension counts as status 0
            val serverExtension = message.serverExtension
            val giftExt = runCatching {
                val extensionType = object : TypeToken<GiftMsgServerExtension>() {}.type
                JsonHelper.getInstance().fromJson<GiftMsgServerExtension>(serverExtension.orEmpty(), extensionType)
            }.getOrNull()
            // A missing status also counts as 0, so it is treated the same as an unclaimed gift.
            val status = giftExt?.status ?: 0
            if (status == 0) {
                // If converting the attachment or reading its rule throws, the outer runCatching
                // turns that message into false.
                val giftAttach = GiftAttachConverter.toGiftAttach(message)
                val giftAttachRule = giftAttach.gift.giftRule
                KotlinIntrinsics.areEqual(giftAttachRule, giftRule)
            } else {
                false
            }
        }.getOrElse {
            false
        }
    }
}
