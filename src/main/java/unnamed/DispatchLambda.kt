/*
 * A single callback class that runs one of many unrelated UI and async actions, chosen by the byte
 * type fixed at construction. invoke casts payload and extra to the types the chosen branch
 * expects, and treats its own argument as that caller's clicked view, dialog, result or error. The
 * voice playback branches 11 and 12 share the PlaybackState singleton's media, owner and player,
 * and a type 11 call builds a type 12 instance as its player error listener. Branches 17 and 18
 * pass a finished Deferred's outcome on to a CompletableDeferred or a future completer. Every
 * branch except 22 returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.PopupWindow

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityBinding
import com.teltezo.aircraft.common.databinding.ViewDialogBottomSexyBinding
import com.teltezo.aircraft.common.databinding.ViewDialogBottomShareBinding
import com.teltezo.aircraft.common.databinding.ViewDialogConfirmBtn2Binding
import com.teltezo.aircraft.common.databinding.ViewDialogConfirmBtn3Binding
import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallReceiverVestBinding
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse
import com.teltezo.aircraft.common.http.response.BlacklistResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuestionResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import com.teltezo.aircraft.common.http.response.QuizResultItem
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView
import com.teltezo.aircraft.databinding.FragmentCompleteAgeBinding
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAgeFragment
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistAdapter
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteReasonAdapter
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter

import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

import okhttp3.internal.cache.DiskLruCache
import androidx.activity.OnBackPressedCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Shared callback; [type] selects the action that [invoke] runs with [payload] and [extra]. */
class DispatchLambda : ActionCallback2 {
    /**
     * Branch selector read by invoke: values 0 through 28 have their own branches, and any other
     * value falls to the feed adapter profile dialog at the end.
     */
    @JvmField val type: Byte
    /**
     * Main object the branch acts on; its expected type differs per branch, and a mismatched type
     * fails with ClassCastException at the cast, before any action runs.
     */
    @JvmField val payload: Any?
    @JvmField val extra: Any?

    constructor(type: Byte, payload: Any?, extra: Any?, flag: Boolean) {
        this.type = type
        this.payload = payload
        this.extra = extra
    }

    /**
     * Sets the same three fields as the four-argument constructor, but takes extra first and type
     * last, so callers must match this order.
     */
    constructor(extra: Any?, payload: Any?, type: Byte) {
        this.type = type
        this.extra = extra
        this.payload = payload
    }

    /**
     * Each branch casts extra, payload and p1 before acting, so a wrong argument type throws
     * before any side effect; e.g. type 2 called with a View fails at the Dialog cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Start mode shared by the CoroutineLauncher.launch calls of types 2, 10 and 28.
        val startMode = CoroutineStart.DEFAULT
        when (type.toInt()) {
            0 -> {
                // Shows an informational dialog whose message is formatted with the user's display
                // name, with one button label and the theme's primary color; the trailing nulls,
                // zeros and number are passed through as given.
                val context = extra as Context
                val entity = payload as UserEntity
                p1 as View
                DialogUtils.showDialog(
                    context,
                    String.format(
                        "\u8fd9\u662f\u5411%s\u9001\u8fc7\u793c\u7269\u7684\u7528\u6237\u7559\u7684\u5370\u8c61\u6807\u7b7e",
                        UserEntityHelper.getDisplayName(entity)
                    ),
                    null, null, null, 0, 0, "\u597d\u7684",
                    context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null,
                    67108094
                )
            }
            1 -> {
                // Nullable here: when extra is null the click does nothing, unlike type 6, whose
                // cast fails on a null callback.
                val callback = extra as ActionCallback2?
                val product = payload as ProductResponse
                p1 as View
                callback?.invoke(product)
            }
            2 -> {
                val activity = extra as BlacklistActivity
                val response = payload as BlacklistResponse
                p1 as Dialog
                // The work for this blacklist entry runs in the view model's scope on the main
                // dispatcher, and the same state object goes to both the error handler and the
                // task.
                val model = activity.viewModel
                val state = model.state
                val callback = ViewModelErrorHandler(model, 0.toByte())
                val scope = model.viewModelScope
                val mainDispatcher = Dispatchers.Main
                val handler = ErrorHandler(callback, state, 6.toByte())
                CoroutineLauncher.launch(
                    scope,
                    mainDispatcher + handler,
                    startMode,
                    ViewModelTask(state, null, model, response, 4.toByte())
                )
            }
            3 -> {
                val entity = payload as UserEntity
                val adapter = extra as BlacklistAdapter
                p1 as View
                // Only a normal user opens a profile; for any other user the click is ignored.
                if (UserEntityHelper.isNormalUser(entity)) {
                    ActivityNavigator.openUserProfile(6, null, entity.id)
                }
            }
            4 -> {
                val dialog = extra as CityPickerDialog
                val binding = payload as ViewDialogBottomCityBinding
                p1 as View
                // Prefills the input dialog with the current search field text; the entered value
                // is routed to a CityDialogAction of type 2 bound to the same dialog.
                InputDialogHelper.showInputDialog(
                    dialog.context, "\u521b\u5efa\u65b0\u57ce\u5e02", "${binding.etSearch.text}",
                    "\u6700\u591a10\u4e2a\u5b57", 0, false, 10, 1, null, null, CityDialogAction(dialog, 2.toByte()), 64882
                )
            }
            5 -> {
                val dialog = extra as GiftDialog
                val gift = payload as ProductResponse
                p1 as Dialog
                // onSendGift receives the dialog itself as well as the adjusted gift.
                val onGifted = dialog.onSendGift
                val params = dialog.params
                val localMessage = params.selectedGift?.localMessage
                val localWx = params.selectedGift?.localWx
                // The gift is copied with localMessage and localWx taken from the params' selected
                // product; both are null when that product is null.
                onGifted.invoke(dialog, gift.copy(localMessage = localMessage, localWx = localWx))
            }
            6 -> {
                val callback = extra as ActionCallback2
                val product = payload as ProductResponse
                p1 as Dialog
                callback.invoke(product)
            }
            7 -> {
                val binding = extra as ViewDialogBottomSexyBinding
                val panel = payload as SexyPanel
                p1 as View
                // Confirms only when an option is selected or the text is non-blank; e.g. only
                // spaces with no selection leaves the panel open and calls nothing.
                val input = "${binding.etInput.text}"
                val selected = panel.selectedOption
                if (selected != null || !input.isBlank()) {
                    panel.onConfirm.invoke(input, selected)
                    panel.dismiss()
                }
            }
            8 -> {
                val binding = extra as ViewDialogBottomShareBinding
                val dialog = payload as InviteShareDialog
                p1 as View
                // A sheet given the records page opens it (the profile's and membership page's share)
                if (dialog.onInviteLog != null) {
                    dialog.onInviteLog.invoke(p1)
                    dialog.dismiss()
                    return Unit
                }
                // With no records handler, the invite log button, code and description are hidden
                // and pending is set, while the sheet stays open.
                binding.btnInviteLog.visibility = View.GONE
                binding.tvInviteCode.visibility = View.GONE
                binding.tvInviteDesc.visibility = View.GONE
                dialog.pending = true
            }
            9 -> {
                val chatMessageBean = extra as ChatMessageBean
                val fragment = payload as AbstractChatFragment
                val updatedMessage = p1 as V2NIMMessage

                // Only the local extension is copied from the updated message before the view
                // redraws the bean, so the displayed message's other fields stay as they were.
                chatMessageBean.message.localExtension = updatedMessage.localExtension
                fragment.chatView.updateMessage(chatMessageBean, "messageUpdate")
            }
            10 -> {
                val fragment = extra as CommentFragment
                val comment = payload as JourneyResponse.Comment
                p1 as Dialog
                // Unlike types 2 and 28, no state goes to the error handler and no dispatcher is
                // added, so the task runs on the view model scope's own dispatcher.
                val model = fragment.viewModel
                val callback = ViewModelErrorHandler(model, 0.toByte())
                val scope = model.viewModelScope
                val baseContext = EmptyCoroutineContext
                val handler = ErrorHandler(callback, null, 9.toByte())
                CoroutineLauncher.launch(
                    scope,
                    baseContext + handler,
                    startMode,
                    CommentTask(null, comment, model)
                )
            }
            11 -> {
                // Toggles voice playback of the comment's audio clip
                val context = extra as Context
                val media = payload as CommentMediaView
                p1 as View
                val url = media.mediaUrl
                val callback = MediaPlaybackCallback(media, 6.toByte())

                // Tapping the clip that is already playing stops it; tapping another clip first
                // releases whatever was playing, then records this clip and its callback as the
                // current playback.
                if (PlaybackState.media === media) {
                    PlaybackState.releasePlayback(media)
                } else {
                    PlaybackState.releasePlayback(null)
                    PlaybackState.media = media
                    PlaybackState.owner = callback
                    // The owner is called with true here, before the player exists, and in type 12
                    // with false when playback is reset.
                    callback.invoke(true, 0L)

                    try {
                        val applicationContext = context.applicationContext
                        // media3's public builder and calls do the set-up the player's internals did.
                        val player = ExoPlayer.Builder(applicationContext).build()
                        player.addListener(MediaPlaybackCallback(media, 7.toByte()))
                        // Player errors go to a type 12 instance holding this clip, so an error
                        // from an old player acts only if this clip is still the current one.
                        val onError = DispatchLambda(12.toByte(), media, context, false)
                        player.addListener(object : Player.Listener {
                            override fun onPlayerError(error: PlaybackException) {
                                onError.invoke(error)
                            }
                        })
                        PlaybackState.player = player
                        player.setVolume(1.0f)
                        // Usage 1 (media), with audio focus handled by the player.
                        val attributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).build()
                        player.setAudioAttributes(attributes, true)
                        player.setHandleAudioBecomingNoisy(true)
                        val uri: Uri? = Uri.parse(url)
                        if (uri != null) {
                            player.setMediaItem(MediaItem.fromUri(uri))
                        }
                        // prepare and setPlayWhenReady start playback asynchronously, so later
                        // load and decode errors reach the error listener, not this catch.
                        player.prepare()
                        player.setPlayWhenReady(true)
                    } catch (e: Exception) {
                        // A failure while building or configuring the player releases this clip's
                        // playback and shows a toast on the application context.
                        PlaybackState.releasePlayback(media)
                        val applicationContext = context.applicationContext
                        ToastUtils2.showToast(
                            applicationContext,
                            "\u8bed\u97f3\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                        )
                    }
                }
            }
            12 -> {
                // Player error: reset playback if it belongs to the clip still playing
                val context = extra as Context
                p1 as PlaybackException
                // Acts only when the failing clip in payload is still the current media; otherwise
                // a newer clip has taken over and the error is ignored without a toast.
                val current = PlaybackState.media
                if (current === payload) {
                    if (current === payload) {
                        val owner = PlaybackState.owner
                        // Owner, media and player are cleared before the release and the owner
                        // call, so the shared state is already empty when the old owner hears
                        // false.
                        PlaybackState.owner = null
                        PlaybackState.media = null
                        val player = PlaybackState.player
                        PlaybackState.player = null
                        player?.release()
                        owner?.invoke(false, 0L)
                    }
                    val applicationContext = context.applicationContext
                    ToastUtils2.showToast(
                        applicationContext,
                        "\u8bed\u97f3\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    )
                }
            }
            13 -> {
                val fragment = extra as CompleteAgeFragment
                val binding = payload as FragmentCompleteAgeBinding
                p1 as View

                // The invite code dialog hands its result to a MultiActionLambda of type 0 that
                // holds this step's binding and fragment.
                val activity = fragment.requireActivity()
                val callback = MultiActionLambda(binding, fragment, 0.toByte())
                InviteCodeDialog(activity, callback).show()
            }
            14 -> {
                val context = extra as Context
                val fragment = payload as CompleteAvatarFragment
                p1 as View
                // The isFemale flag of the view model's user is passed to the avatar picker, and
                // the picked result goes to a TaskDispatcher2 of type 19 on the fragment.
                BitmapUtil.showAvatarPicker(
                    context,
                    UserEntityHelper.isFemale(fragment.getViewModel().getUserEntity()),
                    TaskDispatcher2(fragment, 19.toByte())
                )
            }
            15 -> {
                val dialog = extra as ConfirmDialog2
                val binding = payload as ViewDialogConfirmBtn3Binding
                p1 as View
                val onConfirm = dialog.onExtra
                // The dialog stays open only when onExtra returns true; false, null or any
                // non-Boolean result dismisses it.
                val result = onConfirm.invoke(binding.tvMessage)

                if (result !is Boolean || !result) {
                    dialog.dismiss()
                }
            }
            16 -> {
                val dialog = extra as ConfirmDialog2
                val binding = payload as ViewDialogConfirmBtn2Binding
                p1 as View
                val onConfirm = dialog.onExtra
                // Same keep-open rule as type 15, for the two-button layout.
                val result = onConfirm.invoke(binding.tvMessage)

                if (result !is Boolean || !result) {
                    dialog.dismiss()
                }
            }
            17 -> {
                // Runs as source's completion handler: a null p1 means success, and getCompleted
                // is valid only after source has completed, so this must not run earlier.
                val source = extra as Deferred<*>
                val deferred = payload as CompletableDeferred<Any?>
                val error = p1 as Throwable?
                if (error != null) {
                    // Cancellation cancels the target with the same exception, and any other error
                    // completes it exceptionally, so waiters on the target see the same outcome as
                    // on source.
                    if (error is CancellationException) {
                        deferred.cancel(error)
                    } else {
                        deferred.completeExceptionally(error)
                    }
                } else {
                    deferred.complete(source.getCompleted())
                }
            }
            18 -> {
                // Same outcome mapping as type 17, but into a ListenableFuture completer;
                // cancellation becomes setCancelled, which does not keep the cancellation cause.
                val completer = extra as CallbackToFutureAdapter.Completer<Any?>
                val deferred = payload as Deferred<*>
                val error = p1 as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    completer.set(deferred.getCompleted())
                }
            }
            // Hands the official tab click to the emoji picker's own static handler.
            19 -> CustomEmojiPickerView.onOfficialTabClick(
                extra as CustomEmojiPickerView,
                payload as OfficialExpressionResponse,
                p1 as View
            )
            20 -> {
                val adapter = extra as DeleteReasonAdapter
                val reason = payload as AccountDeletionReasonResponse
                p1 as View
                // Reselecting the reason with the same id and text does nothing; a first or
                // different choice stores it, notifies the listener and redraws every row. Both
                // ids must be non-null here, or the !! throws.
                val selected = adapter.selectedReason
                if (selected == null || selected.id!! != reason.id!! || selected.reason != reason.reason) {
                    adapter.selectedReason = reason
                    adapter.onReasonSelected.invoke(reason)
                    adapter.notifyDataSetChanged()
                }
            }
            21 -> {
                val dialog = extra as ReceiverVestDialog
                val binding = payload as ViewDialogDirectBallReceiverVestBinding
                // A null p1 is stored as it is, and the indicator is then redrawn from the stored
                // value.
                dialog.selectedState = p1 as Boolean?
                ReceiverVestDialog.mtrIndicatorContainer(dialog, binding, dialog.selectedState)
            }
            // This is the only branch that returns a value, the result of the cache editor call.
            // okhttp's detach is internal, so it is called by its compiled name under the cache lock: it
            // drops the failed edit but, unlike abort, leaves the editor open, so a later commit does nothing.
            22 -> return synchronized(extra as DiskLruCache) { DiskLruCache.Editor::class.java.getMethod("detach\$okhttp").invoke(payload as DiskLruCache.Editor) }.also { p1 as IOException }
            23 -> {
                val window = extra as PopupWindow
                val callback = payload as ActionCallback2
                val option = p1 as FilterOption
                // The popup is dismissed before the chosen filter option reaches the callback.
                window.dismiss()
                callback.invoke(option)
            }
            24 -> {
                val backCallback = extra as OnBackPressedCallback
                val activity = payload as EditProfileActivity
                p1 as Dialog
                // Disabling the back callback first stops it from catching further back presses
                // while the activity finishes.
                backCallback.isEnabled = false
                activity.finish()
            }
            25 -> {
                val school = extra as String
                val activity = payload as EditProfileActivity
                val entity = p1 as UserEntity
                // A schoolStatus of 1 drops to 0 when the new school differs from the original
                // user's, and a null original user counts as different; e.g. status 1 with the
                // school unchanged stays 1, and other status values are never changed.
                entity.school = school
                if (entity.schoolStatus == 1) {
                    val originalUser = activity.viewModel.originalUser
                    if (school != originalUser?.school) {
                        entity.schoolStatus = 0
                    }
                }
            }
            26 -> {
                val question = extra as QuestionResponse
                val answer = payload as String
                val entity = p1 as UserEntity

                // Builds new lists instead of changing the existing quiz result; an absent result
                // starts from empty lists, and the question id is added only once.
                val answeredIds = entity.quizResult?.answeredIds
                val ids = ArrayList(answeredIds ?: emptyList())
                if (!ids.contains(question.id)) {
                    ids.add(question.id!!)
                }

                val quizList = entity.quizResult?.quizList
                val items = ArrayList(quizList ?: emptyList())
                val existing = items.firstOrNull { it.questionId == question.id!! }
                // A first answer appends a new item, and a repeat answer replaces the matching
                // item's answer; e.g. answering question 5 twice leaves one id 5 and one item
                // holding the latest answer.
                val updated: List<QuizResultItem> = if (existing == null) {
                    items.add(QuizResultItem(answer, question.question, question.id!!))
                    items.toList()
                } else {
                    // The answer goes as copy's first argument, the same position it takes in the
                    // QuizResultItem constructor above.
                    items.map { if (it.questionId == question.id!!) it.copy(answer) else it }
                }
                entity.quizResult = QuizResult(ids, updated)
            }
            27 -> {
                // The item is removed from the holder's registry whatever p1 holds, so it is
                // removed after both normal and failed completion.
                val holder = extra as SubscriptionHolder
                val item = payload as SubscriptionItem
                p1 as Throwable?
                holder.registry.unregister(item)
            }
            28 -> {
                val activity = extra as ExpressionManagerActivity
                val album = payload as UserEntity.Album
                p1 as Dialog

                // Like type 2, but the task also gets the activity's adapter and the album, and
                // the launch adds no dispatcher, so the view model scope's own one applies.
                val model = activity.viewModel
                val target = activity.getAdapter()
                val state = model.state
                val callback = ViewModelErrorHandler(model, 0.toByte())
                val scope = model.viewModelScope
                val baseContext = EmptyCoroutineContext
                val handler = ErrorHandler(callback, state, 10.toByte())
                CoroutineLauncher.launch(
                    scope,
                    baseContext + handler,
                    startMode,
                    ExpressionTask(state, null, target, album, model)
                )
            }
            else -> {
                // Fallback for every type without its own branch: shows the profile dialog for the
                // user in payload, using the adapter's context.
                val adapter = extra as FeedAdapter
                val localUser = payload as UserEntity
                p1 as View

                MediaUtils2.showUserProfileDialog(adapter.context, localUser)
            }
        }
        return Unit
    }
}
