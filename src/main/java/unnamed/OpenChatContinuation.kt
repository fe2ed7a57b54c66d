/*
 * Two suspend entry points open a chat for a user, wrapping their work between a loading event and
 * a cancel-loading event on the optional callback. openChat looks up a token on the IO dispatcher:
 * with no account id it hands off to the host's team-chat start or required-chat dialog, and
 * otherwise it sends a message, may start ChatActivity and posts completion. unlockAndOpenChat
 * opens a direct-ball record's chat at once, or else creates a private chat through the API. It
 * then refreshes the user, shows a tip, sends a message and may start ChatActivity.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse
import com.teltezo.aircraft.common.http.response.ImTokenResponse
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openChat(
    callback: MutableLiveDataCompat<Any>?,
    entity: UserEntity,
    source: String,
    record: DirectBallGiftRecordResponse?,
    host: GiftChatHandler
) {
    if (callback != null) {
        CancelUtils.post(callback, ShowLoadingEvent)
    }
    // A failure is rethrown before the callback is moved to the idle state.
    runCatching {
        // A direct-ball source with a record skips the token lookup; return@runCatching leaves
        // only the lambda, so the cancel-loading event below is still posted.
        if (source == "localDirectBall" && record != null) {
            host.startTeamChatCoroutine(entity, source, record)
            return@runCatching
        }
        // The result is cast to ImTokenResponse; any other type throws ClassCastException, which
        // getOrThrow rethrows.
        val token: ImTokenResponse = withContext(Dispatchers.IO) { userLookup(3, entity) as ImTokenResponse }
        // TextUtils.isEmpty treats null and "" alike, so both take the no-account branch.
        if (TextUtils.isEmpty(token.accountId)) {
            when (source) {
                "askWx", "gift", "localDirectBall", "custom", "giftAnswer", "wink" ->
                    host.startTeamChatCoroutine(entity, source)
                else -> if (UserEntityHelper.isVip(UserSession.currentUser())) {
                    host.startTeamChatCoroutine(entity, "vip")
                } else if (entity.likedType == "each") {
                    host.startTeamChatCoroutine(entity, "wink")
                } else {
                    host.showChatRequiredDialog(entity)
                }
            }
        } else {
            val accountId = token.accountId
            // The message is a suspend call, so the activity starts only after it returns.
            host.sendMessageSuspend(accountId)
            if (host.navigable) {
                val id = token.accountId
                // The extras use the literal keys "String" and "Boolean", which the receiver must
                // read under those names.
                Navigator.startActivity(Intent(ByteEncoder.getApp(), ChatActivity::class.java).apply {
                    putExtra("chat_account_id", id)
                    putExtra("String", source)
                    putExtra("Boolean", false)
                })
            }
            // Completion is posted only in this branch; the no-account and direct-ball paths never
            // post it.
            CancelUtils.post(host.completion, Unit)
        }
    }.getOrThrow()
    if (callback != null) {
        CancelUtils.post(callback, CancelLoadingEvent)
    }
}

internal suspend fun unlockAndOpenChat(
    callback: MutableLiveDataCompat<Any>?,
    entity: UserEntity,
    source: String,
    record: DirectBallGiftRecordResponse?,
    host: GiftChatHandler
) {
    if (callback != null) {
        CancelUtils.post(callback, ShowLoadingEvent)
    }
    // A failure is rethrown before the callback is moved to the idle state.
    runCatching {
        if (source == "localDirectBall" && record != null) {
            // Only "vestChat" opens the team id with kind "vest_team"; any other channel opens the
            // peer id as "session". A null id becomes "" and the activity still starts.
            if (record.chatChannel == "vestChat") {
                val teamId = record.chatTeamId ?: ""
                Navigator.startActivity(Intent(ByteEncoder.getApp(), ChatActivity::class.java).apply {
                    putExtra("chat_account_id", teamId)
                    putExtra("key_kind", "vest_team")
                })
            } else {
                val peerId = record.chatPeerAccountId ?: ""
                Navigator.startActivity(Intent(ByteEncoder.getApp(), ChatActivity::class.java).apply {
                    putExtra("chat_account_id", peerId)
                    putExtra("String", "session")
                    putExtra("Boolean", false)
                })
            }
            CancelUtils.post(host.completion, Unit)
            return@runCatching
        }
        // Here the token comes from createChatPrivate with the entity id and source rather than
        // from userLookup.
        val token: ImTokenResponse = withContext(Dispatchers.IO) { LikeRepository.api().createChatPrivate(ChatPreCheckBody(entity.id, source)) }
        if (source == "coin") {
            Analytics.track("chat-NotAllow-once-done", emptyMap())
        }
        UserManager.refreshUser(0, UserManager.instance, false)
        // The tip is shown before the message is sent, and both use the same account id.
        host.showChatTipSuspend(token.accountId, source)
        host.sendMessageSuspend(token.accountId)
        if (source == "vip") {
            // The toast is shown only when the source is "vip".
            ToastUtils2.showToast(
                host.activity,
                "\u89e3\u9501\u6210\u529f\uff0c\u6d88\u80171\u6b21\u300c\u4f1a\u5458\u7279\u6743\u300d"
            )
        }
        if (host.navigable) {
            val id = token.accountId
            Navigator.startActivity(Intent(ByteEncoder.getApp(), ChatActivity::class.java).apply {
                putExtra("chat_account_id", id)
                putExtra("String", source)
                putExtra("Boolean", false)
            })
        }
        // Unlike openChat, completion is posted on both paths here.
        CancelUtils.post(host.completion, Unit)
    }.getOrThrow()
    if (callback != null) {
        CancelUtils.post(callback, CancelLoadingEvent)
    }
}
