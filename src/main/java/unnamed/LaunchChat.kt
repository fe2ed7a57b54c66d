package unnamed

import android.content.Context
import android.content.Intent
import com.teltezo.aircraft.common.http.request.VestChatCreateBody
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the anonymous (vest) chat with a journey's participant: the server creates or returns the
 * team for that journey and identity, and the chat screen opens on it in vest_team mode. [flag] is
 * handed on as the chat's "Boolean" extra.
 */
suspend fun Context.launchChat(dynamicId: Long, participantId: String, flag: Boolean) {
    val response = withContext(Dispatchers.IO) {
        LikeRepository.api().createVestChat(VestChatCreateBody(dynamicId, participantId))
    }
    // Without a team there is nothing to open.
    val teamId = response.teamId
    if (teamId.isNullOrBlank()) return
    startActivity(Intent(this, ChatActivity::class.java).apply {
        putExtra("chat_account_id", teamId)
        putExtra("key_kind", "vest_team")
        putExtra("Boolean", flag)
    })
}
