/*
 * Runs one of three suspend bodies, picked by kind, and casts the untyped constructor arguments to
 * the types that body needs. Branch 0 runs chatAgreeAndPay on the IO dispatcher. Branch 1 saves a
 * card event. Any other kind opens a chat from the inbox fragment's context. Branches 0 and the
 * last one wrap their work in show and cancel loading events posted to owner.
 */
package unnamed

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind picks the body: 0 = chat message, 1 = repository save, anything else = inbox open.
class ChatMessageCoroutine(
    private val kind: Byte,
    private val owner: Any?,
    private val chatId: Long,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    suspend fun run() {
        // kind is compared as an Int, so every value other than 0 or 1, including negative bytes,
        // takes the inbox branch.
        when (kind.toInt()) {
            0 -> {
                // The casts are not checked against kind, so a wrong argument type throws
                // ClassCastException when the branch runs; a null owner only skips the loading
                // posts.
                val loading = owner as MutableLiveDataCompat<Any?>?
                val messageMixer = firstArg as ChatViewModel
                val chatData = secondArg as V2NIMMessage
                loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
                // The loading event is posted before the switch to IO, and the cancel event only
                // after chatAgreeAndPay returns.
                withContext(Dispatchers.IO) {
                    chatAgreeAndPay(messageMixer, chatData, chatId)
                }
                loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            1 -> {
                val viewModelProvider = owner as SwipeEventRepository
                val cardNum = firstArg as String
                val cardType = secondArg as String
                // This runs on the caller's dispatcher and posts no loading events, unlike the
                // other two branches.
                viewModelProvider.saveCardEvent(chatId, cardNum, cardType)
            }

            else -> {
                val loading = owner as MutableLiveDataCompat<Any?>?
                val roleSelectDialog = firstArg as InboxFragment
                val convInfo = secondArg as UserEntity
                loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
                val context = roleSelectDialog.requireContext()
                // A null participantId becomes an empty string, so the chat still launches.
                val participantId = convInfo.participantId ?: ""
                context.launchChat(chatId, participantId, true)
                loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}
