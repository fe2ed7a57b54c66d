/*
 * Scans messages for peer-to-peer ones whose server extension JSON carries swCode 20001 or 20003,
 * and sends each match's sender a reminder. The reminder time is the later of the modify and
 * create times plus 500, which places it just after the triggering message. Code 20003 gets a
 * longer text and a second reminder.
 */
package unnamed

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.teltezo.aircraft.im.ServerExtension

class ViolationNoticeSender(
    private val messages: ArrayList<V2NIMMessage>,
) {
    suspend fun send() {
        val p2pMessages = messages.filter {
            it.conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
        }
        p2pMessages.forEach { msg ->
            val time = if (msg.modifyTime > msg.createTime) msg.modifyTime else msg.createTime
            val extension = msg.serverExtension.orEmpty()
            // Unparseable or empty JSON yields null, so swCode becomes 0 and the message is
            // skipped.
            val parsed: Any? = try {
                JsonHelper.getInstance().fromJson(extension, ServerExtensionTypeToken().type)
            } catch (e: Throwable) {
                null
            }
            val swCode = (parsed as ServerExtension?)?.swCode ?: 0
            // return@forEach skips only this message, not the remaining ones.
            if (swCode != 20001 && swCode != 20003) return@forEach

            val senderId = msg.senderId
            val session = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
            val content = if (swCode == 20001) {
                "受到骚扰了吗？点击举报对方"
            } else {
                "受到骚扰了吗？点击举报对方\n\n如一周内被3个人举报，对方资料页会显示【性骚扰】提醒"
            }
            UserRepository.sendReminderMessage(senderId, session, content, "", time = time + 500)
            if (swCode == 20003) {
                UserRepository.sendReminderMessage(senderId, session, "我们还为你提供了快捷回怼功能，点击查看", "", time = time + 500)
            }
        }
    }
}
