/*
 * Runs one of four jobs chosen by kind, which each constructor fixes from the owner type it
 * receives: sending picked URIs from a chat fragment, sending burn media through a ChatViewModel,
 * submitting a high-cert album, or switching a user protection setting. invoke posts
 * ShowLoadingEvent to cb, runs the job with its blocking part moved to Dispatchers.IO, then posts
 * CancelLoadingEvent. With recall set, the fragment job sends nothing itself. Instead it builds a
 * kind-1 instance that reports to the chat view model's state and launches it in that view model's
 * scope.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.kts.SpLiveData
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.features.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs one of several tasks while posting loading start and end events to [cb]. */
class SuspendTaskLambda {

    /**
     * Fixed by the constructor used: 0 for the fragment constructor, 1 for ChatViewModel, 2 for
     * HighCertProcessViewModel and 3 for UserViewModel; invoke sends every value other than 0 to 2
     * to the user branch.
     */
    val kind: Byte

    /**
     * Receives the loading start and end events; when null the job still runs but nothing is
     * posted.
     */
    val cb: MutableLiveDataCompat<Any>?

    val owner: Any?

    val items: Any?

    val enabled: Boolean

    /**
     * Read only by kind 0; the other constructors set it to false.
     */
    val recall: Boolean

    /**
     * items should hold Uri elements; each element is cast to Uri just before it is sent, so
     * another element type throws ClassCastException at that point.
     */
    constructor(cb: MutableLiveDataCompat<Any>?, recall: Boolean, fragment: AbstractChatFragment, items: List<*>, enabled: Boolean) {
        this.kind = 0
        this.cb = cb
        this.recall = recall
        this.owner = fragment
        this.items = items
        this.enabled = enabled
    }

    constructor(cb: MutableLiveDataCompat<Any>?, model: UserViewModel, enabled: Boolean) {
        this.kind = 3
        this.cb = cb
        this.recall = false
        this.owner = model
        this.items = null
        this.enabled = enabled
    }

    constructor(cb: MutableLiveDataCompat<Any>?, items: List<*>, model: ChatViewModel, enabled: Boolean) {
        this.kind = 1
        this.cb = cb
        this.recall = false
        this.items = items
        this.owner = model
        this.enabled = enabled
    }

    constructor(cb: MutableLiveDataCompat<Any>?, model: HighCertProcessViewModel, items: List<*>, enabled: Boolean) {
        this.kind = 2
        this.cb = cb
        this.recall = false
        this.owner = model
        this.items = items
        this.enabled = enabled
    }

    /**
     * An exception from any job propagates out of invoke before the CancelLoadingEvent post is
     * reached, so cb then sees only ShowLoadingEvent.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val list = items as List<*>
                val abstractChatFragment = owner as AbstractChatFragment
                cb?.let { CancelUtils.post(it, ShowLoadingEvent) }
                runCatching {
                    if (recall) {
                        val chatViewModel = abstractChatFragment.chatViewModel
                        val loadingEvents = chatViewModel.state
                        val errorHandler = ErrorHandler(ViewModelErrorHandler(chatViewModel, 0), loadingEvents, 22)
                        // launch returns without waiting, so the nested kind-1 job reports its
                        // loading events to the view model's state rather than to cb. This branch
                        // posts its own cancel event as soon as the launch is queued, not when
                        // sending finishes.
                        chatViewModel.viewModelScope.launch(Dispatchers.Main + errorHandler, CoroutineStart.DEFAULT) {
                            SuspendTaskLambda(loadingEvents, list, chatViewModel, enabled).invoke(this)
                        }
                    } else {
                        // Each URI is sent on its own call with a fresh MessageCallback2 carrying
                        // enabled.
                        for (item in list) {
                            val uri = item as Uri
                            val baseViewModel: ChatBaseViewModel = abstractChatFragment.viewModel
                            ChatMessageUtils.processAndSendUri(baseViewModel, uri, abstractChatFragment.requireActivity(), MessageCallback2(enabled))
                        }
                    }
                }.exceptionOrNull()?.let { throw it }
                cb?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            1 -> {
                val chatViewModel = owner as ChatViewModel
                cb?.let { CancelUtils.post(it, ShowLoadingEvent) }
                runCatching {
                    withContext(Dispatchers.IO) {
                        sendChatBurnMedia(items as List<Uri>, chatViewModel, enabled)
                    }
                }.exceptionOrNull()?.let { throw it }
                cb?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            2 -> {
                val highCertProcessViewModel = owner as HighCertProcessViewModel
                cb?.let { CancelUtils.post(it, ShowLoadingEvent) }
                runCatching {
                    withContext(Dispatchers.IO) {
                        HighCertAlbumSubmitter(items as List<Uri>, highCertProcessViewModel, enabled).submit()
                    }
                    // busy is set only after the IO submission returns normally, back on the
                    // caller's context.
                    highCertProcessViewModel.busy = true
                }.exceptionOrNull()?.let { throw it }
                cb?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            else -> {
                val userViewModel = owner as UserViewModel
                cb?.let { CancelUtils.post(it, ShowLoadingEvent) }
                runCatching {
                    val data: SpLiveData<UserEntity> = userViewModel.getUserLiveData()
                    val result = withContext(Dispatchers.IO) {
                        // The action's result is cast to UserEntity; any other type throws
                        // ClassCastException, and neither the live data nor the message is
                        // updated.
                        ViewModelSuspendAction(4, enabled, userViewModel).invoke(this)
                    }
                    data.setValue(result as UserEntity)
                    // The message depends only on enabled, the requested state, not on the
                    // returned entity.
                    val message = if (enabled) {
                        "已开启社恐保护"
                    } else {
                        "已关闭社恐保护"
                    }
                    CancelUtils.post(userViewModel.message, message)
                }.exceptionOrNull()?.let { throw it }
                cb?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}
