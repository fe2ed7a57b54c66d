package unnamed

import com.teltezo.aircraft.common.http.response.VestChatIdentity
import com.teltezo.aircraft.im.extension.ConversationServerExtension
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the server extension of each vest chat, keyed by conversation id, as ChatViewModel
 * caches it; message views and the send interceptor read the two identities from it.
 */
object ChatIdentityHelper {
    @JvmStatic
    val serverExtensions: MutableMap<String, ConversationServerExtension> = ConcurrentHashMap()

    // The logged-in account's own identity in the conversation.
    @JvmStatic
    fun getIdentity(conversationId: String): VestChatIdentity? {
        val account = UserRepository.getCurrentAccount() ?: return null
        return serverExtensions[conversationId]?.getSelfIdentity(account)
    }
}
