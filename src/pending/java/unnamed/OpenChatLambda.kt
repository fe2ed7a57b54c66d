package unnamed

import android.content.Intent
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.common.http.response.ImTokenResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openJourneyChat(
    mutableLiveData: MutableLiveDataCompat<Any?>?,
    response: JourneyResponse,
    isCurrent: Boolean,
    viewModel: JourneyDetailViewModel
) {
    // If the block throws, getOrThrow rethrows it and CancelLoadingEvent is never emitted, so
    // loading is not cleared.
    mutableLiveData?.emit(ShowLoadingEvent)
    runCatching {
        // Requires a non-null response id.
        LikeRepository.api().setJourneyChatPreference(DynamicId(response.id!!, isCurrent))
        SwipeEventRepository.instance.emitLongId(viewModel.journeyId)
    }.getOrThrow()
    mutableLiveData?.emit(CancelLoadingEvent)
}

suspend fun openGiftChat(
    mutableLiveData: MutableLiveDataCompat<Any?>?,
    loadConfig: Boolean,
    chatHandler: GiftChatHandler
) {
    mutableLiveData?.emit(ShowLoadingEvent)
    runCatching {
        if (loadConfig) {
            ConfigManager.instance.refreshSync(true)
            UserStore.save(UserEntity.ForCustomerTemp, true)
            // A missing customer account id becomes an empty string.
            val chatAccountId = UserRepository.getConfig().customerYxAccountId.orEmpty()

            Intent(AppUtils.getApplication(), ChatActivity::class.java).run {
                putExtra("chat_account_id", chatAccountId)
                putExtra("String", "custom")
                putExtra("Boolean", false)

                Navigator.launch(this)
            }
        } else {
            // Runs on the IO dispatcher; the rest continues in the caller's context.
            val result: Pair<UserEntity, ImTokenResponse> =
                withContext(Dispatchers.IO) { fetchUserAndImToken() }
            val user = result.first
            val imTokenResponse = result.second
            // A blank account id falls back to the user chat.
            if (imTokenResponse.accountId.isBlank()) {
                chatHandler.openUserChat(user, "custom")
            } else {
                chatHandler.prepareChat(imTokenResponse.accountId)
                // The chat screen opens only when autoOpenChat is set; chatOpened is emitted
                // either way.
                if (chatHandler.autoOpenChat) {
                    val accountId = imTokenResponse.accountId

                    Intent(AppUtils.getApplication(), ChatActivity::class.java).run {
                        putExtra("chat_account_id", accountId)
                        putExtra("String", "custom")
                        putExtra("Boolean", false)

                        Navigator.launch(this)
                    }
                }
                chatHandler.chatOpened.emit(Unit)
            }
        }
    }.getOrThrow()
    mutableLiveData?.emit(CancelLoadingEvent)
}
