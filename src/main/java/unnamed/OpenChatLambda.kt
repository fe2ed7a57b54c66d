/*
 * Suspending helpers that open a chat behind a loading indicator. Each one posts ShowLoadingEvent
 * to the optional live data, runs its requests inside runCatching and rethrows any failure through
 * getOrThrow. Only after that does it post CancelLoadingEvent. openJourneyChat saves a chat
 * preference and emits the journey id. openGiftChat either refreshes the config and opens the
 * customer chat, or fetches the customer user and a private-chat check in parallel and routes on
 * the returned account id.
 */
package unnamed

import android.content.Intent
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody
import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.common.http.response.ImTokenResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun openJourneyChat(
    mutableLiveData: MutableLiveDataCompat<Any?>?,
    response: JourneyResponse,
    isCurrent: Boolean,
    viewModel: JourneyDetailViewModel
) {
    mutableLiveData?.let { CancelUtils.post(it, ShowLoadingEvent) }
    runCatching {
        // response.id must be non-null here, and the preference is saved before the journey id is
        // emitted.
        LikeRepository.api().setJourneyChatPreference(DynamicId(response.id!!, isCurrent))
        SwipeEventRepository.instance.emitLongId(viewModel.journeyId)
    }.getOrThrow()
    mutableLiveData?.let { CancelUtils.post(it, CancelLoadingEvent) }
}

suspend fun openGiftChat(
    mutableLiveData: MutableLiveDataCompat<Any?>?,
    loadConfig: Boolean,
    chatHandler: GiftChatHandler
) {
    mutableLiveData?.let { CancelUtils.post(it, ShowLoadingEvent) }
    runCatching {
        if (loadConfig) {
            // The config is refreshed first, so customerYxAccountId is read after the refresh. A
            // null id becomes an empty string.
            ConfigManager.instance.refreshSync(true)
            UserManager.instance.update(UserEntity.ForCustomerTemp)
            val chatAccountId = ConfigManager.getConfig().customerYxAccountId.orEmpty()

            Intent(AppUtils.getApplication(), ChatActivity::class.java).run {
                putExtra("chat_account_id", chatAccountId)
                putExtra("String", "custom")
                putExtra("Boolean", false)

                Navigator.startActivity(this)
            }
        } else {
            // Both requests run on the IO dispatcher. The call fails if either result does not
            // cast to its expected type.
            val result: Pair<UserEntity, ImTokenResponse> =
                withContext(Dispatchers.IO) { fetchUserAndImToken() }
            val user = result.first
            val imTokenResponse = result.second
            // A blank id, for example one made only of spaces, falls back to the team chat with
            // the fetched user. Otherwise the message is sent before any navigation.
            if (imTokenResponse.accountId.isBlank()) {
                chatHandler.startTeamChatCoroutine(user, "custom")
            } else {
                chatHandler.sendMessageSuspend(imTokenResponse.accountId)
                if (chatHandler.navigable) {
                    val accountId = imTokenResponse.accountId

                    Intent(AppUtils.getApplication(), ChatActivity::class.java).run {
                        putExtra("chat_account_id", accountId)
                        putExtra("String", "custom")
                        putExtra("Boolean", false)

                        Navigator.startActivity(this)
                    }
                }
                // completion receives Unit only on the non-blank path, after navigation when
                // navigable is set.
                CancelUtils.post(chatHandler.completion, Unit)
            }
        }
    }.getOrThrow()
    mutableLiveData?.let { CancelUtils.post(it, CancelLoadingEvent) }
}

/**
 * The customer-service user and the private-chat check with it, fetched side by side (the same
 * two requests as ApiCoroutine kinds 27 and 28).
 */
private suspend fun fetchUserAndImToken(): Pair<UserEntity, ImTokenResponse> = coroutineScope {
    // customerId is read once, so both requests use the same id. Inside coroutineScope, a failure
    // in either request cancels the other and is rethrown.
    val customerId = ConfigManager.getConfig().customerId
    val user = async { LikeRepository.fetchUser(customerId, false) as UserEntity }
    val token = async { LikeRepository.api().checkChatPrivate(ChatPreCheckBody(customerId, "session")) as ImTokenResponse }
    user.await() to token.await()
}
