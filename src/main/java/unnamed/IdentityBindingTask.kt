/*
 * Runs one of three suspend jobs, chosen by an integer kind, as an object a coroutine builder can
 * invoke with its scope. Kind 0 fetches the journey's anonymous identity on IO, then fills the
 * anonymous dialog's avatar, name and switches and wires its buttons to dismiss the dialog and
 * call its stored callbacks. Kind 1 loads a PAG animation from a path into a view and shows the
 * view only when a file results. Any other kind fetches wallet data on IO and posts it to the
 * wallet view model.
 */
package unnamed

import androidx.core.view.isVisible
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewAnonymousDialogBinding
import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.VestIdentity
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel
import org.libpag.PAGFile
import org.libpag.PAGView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * arg and target are cast to whatever the kind needs, so a wrong pairing fails with
 * ClassCastException when the task runs.
 */
class IdentityBindingTask(
    private val kind: Int,
    private val arg: Any,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    // The launchers' form: (completion, arg, target, kind).
    constructor(completion: Continuation<*>?, arg: Any, target: Any?, kind: Byte) : this(kind.toInt(), arg, target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any kind other than 0 or 1, negatives included, loads the wallet, and target goes unused
        // in that case.
        when (kind) {
            0 -> bindIdentity(arg as ViewAnonymousDialogBinding, target as AnonymousChatDialog)
            1 -> playPag(arg as String, target as PAGView)
            else -> loadWallet(arg as WalletViewModel)
        }
    }

    private suspend fun bindIdentity(binding: ViewAnonymousDialogBinding, dialog: AnonymousChatDialog) {
        // Only the network call runs on IO. Everything after it touches views, so the caller's
        // dispatcher must be the main one.
        val identity = withContext(Dispatchers.IO) { fetchIdentity(dialog) }
        // Done stays disabled while the identity is applied and is enabled again just before its
        // click is wired.
        binding.btnDone.isEnabled = false
        binding.ivAvatar.load(identity.icon)
        binding.tvName.text = identity.name
        // Any gender other than exactly "female", null included, gets the male colour.
        binding.tvName.setTextColor(
            dialog.context.getColor(
                (identity.gender == "female").takeIf { it }?.let { R.color.color_female }
                    ?: R.color.color_male,
            ),
        )
        // The allow switch starts checked. Each later toggle is stored in dialog.answered, which
        // Done passes to the pending request.
        binding.configAllow.endBooleanValue = true
        binding.configAllow.onEndCheckChange = { checked ->
            dialog.answered = checked
        }
        // 揭开身份: the mask comes off again (the dialog's unmask callback)
        ViewClickUtils.setThrottledClick(binding.configUnmask, 300L) {
            // Both buttons dismiss the dialog before invoking their callback.
            dialog.dismiss()
            (dialog.questions as Action2).invoke()
        }
        binding.btnDone.isEnabled = true
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L) {
            dialog.dismiss()
            (dialog.pendingRequest as Callback6).invoke(dialog.answered)
        }
    }

    private suspend fun playPag(path: String, view: PAGView) {
        // Nothing to play: hide the view.
        if (path.isBlank()) {
            view.isVisible = false
            return
        }
        // Suspends until the continuation given to setPathAsync is resumed. The view ends up
        // visible only if it resumed with a non-null PAGFile. play is called right after the async
        // load starts.
        suspendCancellableCoroutine<PAGFile?> { cont ->
            view.setPathAsync(path, PagLoadContinuation(cont))
            view.play()
        }.also {
            view.isVisible = it != null
        }
    }

    private suspend fun loadWallet(model: WalletViewModel) {
        // The wallet index is fetched on IO, then handed with the walletDetail holder to
        // CancelUtils.post on the caller's dispatcher.
        CancelUtils.post(model.walletDetail, withContext(Dispatchers.IO) { LikeRepository.api().getWalletIndex() })
    }
}

// The journey's anonymous identity for this user: the server hands one out (wears it) on request;
// none comes back as the empty identity.
private suspend fun fetchIdentity(dialog: AnonymousChatDialog): VestIdentity =
    LikeRepository.api().wearJourneyIdentity(DynamicId((dialog.data as JourneyResponse).id)).identity ?: VestIdentity.Empty
