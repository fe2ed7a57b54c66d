/*
 * Runs one chat action, chosen by kind when the object is built, after prefetching chat data on
 * the view model. Kind 0 reports entry into the chat session to the API. Every other kind sends
 * one or two reminder messages into the current conversation through
 * UserRepository.sendReminderMessage. Each reminder passes the same text twice, a numeric code and
 * 0L as the last argument.
 */
package unnamed

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.chat.ChatViewModel

class ChatSendGuard(
    private val kind: Byte,
    private val viewModel: ChatViewModel,
) {

    suspend fun run() {
        val model = viewModel
        // The prefetch runs on every call and for every branch, including the branches that only
        // send reminders.
        model.prefetchChatData()
        when (kind.toInt()) {
            0 -> {
                // Session entry is reported only when the customer is available and the peer is
                // not a system user. Otherwise kind 0 does nothing after the prefetch.
                if (!model.isCustomerUnavailable() && !model.isSystemUser()) {
                    val g = model.getUserId()
                    val body = SimpleFieldBody(g)
                    LikeRepository.api().enterChatSession(body)
                }
            }
            // Kind 1 sends a single reminder with code 20005.
            1 -> {
                UserRepository.sendReminderMessage(
                    model.chatAccountId,
                    model.getConversationType(),
                    "聊天已失效，无法发送消息",
                    "聊天已失效，无法发送消息",
                    20005,
                    0L,
                )
            }
            // Kind 2 sends two reminders, both with code 20002. The second is sent only after the
            // first suspending call returns.
            2 -> {
                UserRepository.sendReminderMessage(
                    model.chatAccountId,
                    model.getConversationType(),
                    "留言次数已达上限，对方回复你或接受礼物前不可以再留言",
                    "留言次数已达上限，对方回复你或接受礼物前不可以再留言",
                    20002,
                    0L,
                )
                UserRepository.sendReminderMessage(
                    model.chatAccountId,
                    model.getConversationType(),
                    "你可 成为会员 解除聊天数量限制",
                    "你可 成为会员 解除聊天数量限制",
                    20002,
                    0L,
                )
            }
            else -> {
                // This branch covers kind 3 and any other byte value, including negative ones, and
                // sends one reminder with code 20006.
                UserRepository.sendReminderMessage(
                    model.chatAccountId,
                    model.getConversationType(),
                    "你已拉黑对方，无法发送消息",
                    "你已拉黑对方，无法发送消息",
                    20006,
                    0L,
                )
            }
        }
    }
}
