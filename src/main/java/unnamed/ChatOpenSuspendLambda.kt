/*
 * Runs one chat network call for the view model's chat account and feeds the result back into the
 * view model or into navigation. The request itself runs on Dispatchers.IO inside withContext, and
 * everything after it (toast, navigation, loading events, setValue) runs once that call returns,
 * on the calling coroutine's context.
 */
package unnamed

import android.content.Intent
import com.teltezo.aircraft.common.http.request.VestChatDisconnectBody
import com.teltezo.aircraft.common.http.request.VestChatSessionBody
import com.teltezo.aircraft.common.http.response.VestChatOpenRealResponse
import com.teltezo.aircraft.i18n.R
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The variant picks the request; variants 0 and 1 also switch the loading state of the target around it.
class ChatOpenSuspendLambda(private val variant: Byte, private val viewModel: ChatViewModel, private val target: MutableLiveDataCompat<Any?>?, ) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> {
                target?.let { CancelUtils.post(it, ShowLoadingEvent) }
                // A failure here propagates out of run, so the toast and the cancel-loading post
                // below are skipped.
                withContext(Dispatchers.IO) { LikeRepository.api().disconnectVestChat(VestChatDisconnectBody(viewModel.chatAccountId)) }
                // The toast is posted only after the disconnect call returns without throwing.
                val forbidden = StringResources.getString(viewModel.application2, R.string.user_blacked_toast)
                CancelUtils.post(viewModel.message, forbidden)
                target?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            1.toByte() -> {
                target?.let { CancelUtils.post(it, ShowLoadingEvent) }
                val response: VestChatOpenRealResponse = withContext(Dispatchers.IO) { LikeRepository.api().openVestChatRealChat(VestChatSessionBody(viewModel.chatAccountId)) }
                val realOpend = response.accountId
                realOpend?.let {
                    // A null or blank id skips navigation, so a response with accountId "" or "  "
                    // leaves the user on the current screen while loading is still cleared below.
                    val accountId = if (it.isBlank()) null else it
                    accountId?.let {
                        val intent = Intent(AppUtils.getApplication(), ChatActivity::class.java)
                        intent.putExtra("chat_account_id", it)
                        intent.putExtra("String", "session")
                        intent.putExtra("Boolean", false)
                        Navigator.startActivity(intent)
                    }
                }
                target?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            else -> {
                // Any other variant, for example 2 or -1, only fetches the detail and never
                // touches the loading state of target.
                val response = withContext(Dispatchers.IO) { LikeRepository.api().getVestChatDetail(viewModel.chatAccountId) }
                // Unlike the other branches, the result is stored with setValue directly rather
                // than through CancelUtils.post.
                viewModel.pendingLive.setValue(response)
            }
        }
    }
}
