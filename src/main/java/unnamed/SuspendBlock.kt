/*
 * Runs one of many screen-level suspend tasks, picked by a byte variant, and takes its inputs from
 * untyped constructor slots that each branch casts to the types it needs. A caller builds a
 * SuspendBlock with the variant and up to four arguments, then invokes it with a receiver. Most
 * branches wrap their work in withLoading, which posts a show event to the LiveData in callback
 * before the work and a cancel event after it. Network calls go through LikeRepository and are
 * usually switched to Dispatchers.IO; results are written back into view-model state on the
 * calling context. Variant 21 builds a flow whose producer is a second SuspendBlock of variant 20.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Transformer
import com.blankj.utilcode.util.ClipboardUtils
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogBottomShareGiftBinding
import com.teltezo.aircraft.common.http.request.DirectBallReceiverSettingBody
import com.teltezo.aircraft.common.http.request.JourneyCreateBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.VestChatSessionBody
import com.teltezo.aircraft.common.http.response.BlacklistResponse
import com.teltezo.aircraft.common.http.response.DirectBallAnonymousIdentityResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.SingleIdResponse
import com.teltezo.aircraft.i18n.R as I18nR
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoViewModel
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import com.teltezo.aircraft.ui.features.comment.CommentViewModel
import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistViewModel
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataViewModel
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend blocks of several screens; [variant] picks the block that runs.
 * Most blocks report their progress to the loading state passed as [callback].
 */
class SuspendBlock(
    private val variant: Byte,
    private val scope: Any?,
    private val callback: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : suspend (Any?) -> Any? {

    /** Marks [loading] as busy while [block] runs and as finished once it succeeded. */
    private inline fun <T> withLoading(loading: Any?, block: () -> T): T {
        // A null loading skips both posts, so blocks still run without a loading indicator. A
        // non-null value that is not a MutableLiveData fails the cast with ClassCastException
        // before the block starts.
        if (loading != null) {
            CancelUtils.post(loading as MutableLiveData<*>, ShowLoadingEvent)
        }
        // runCatching followed by getOrThrow rethrows any exception from the block unchanged, so
        // the cancel post below is reached only on success. Because the function is inline, the
        // block may call suspend functions of the enclosing invoke.
        val result = runCatching(block).getOrThrow()
        if (loading != null) {
            CancelUtils.post(loading as MutableLiveData<*>, CancelLoadingEvent)
        }
        // Returns the block's own result, so a branch could use withLoading as an expression,
        // although each branch here discards it and returns Unit.
        return result
    }

    /**
     * The receiver is read only by variants 8 and 14, as a CoroutineScope, and by 20, as a
     * ProducerScope. The scope slot is read only by variant 21. Each cast fails with
     * ClassCastException when the caller passes a different type, and that exception propagates
     * out of invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(receiver: Any?): Any? {
        // Variants 0 to 28 each have a branch. Every other byte value, negatives included, runs
        // the last branch (15, a library call, is in SuspendBlockLibrary). Only 14 returns a value.
        return when (variant.toInt()) {
            // withContext returns to the caller's context before uploadState is assigned, so only
            // the fetch itself runs on IO.
            0 -> {
                val vm = arg2 as AttractionViewModel
                withLoading(callback) {
                    vm.uploadState.value = withContext(Dispatchers.IO) { LikeRepository.api().getUserScoreDetail() }
                }
                Unit
            }

            // The processor runs over the whole list on IO. An exception from any item ends the
            // block and skips the cancel post.
            1 -> {
                withLoading(callback) {
                    withContext(Dispatchers.IO) { (arg2 as BatchProcessor).process(arg1 as List<*>) }
                }
                Unit
            }

            // The response is cast before it is handed on, so a different response type throws
            // here and the callback in arg2 never runs.
            2 -> {
                withLoading(callback) {
                    val response = LikeRepository.api().getDirectBallAnonymousIdentity() as DirectBallAnonymousIdentityResponse
                    (arg2 as (DirectBallAnonymousIdentityResponse) -> Any?).invoke(response)
                }
                Unit
            }

            // The completion callback runs only if startDirectBallReceiver returns without
            // throwing.
            3 -> {
                withLoading(callback) {
                    LikeRepository.api().startDirectBallReceiver(arg1 as DirectBallReceiverSettingBody)
                    (arg2 as () -> Any?).invoke()
                }
                Unit
            }

            // The item is removed locally and the confirmation text is posted only after
            // cancelBlack succeeds on IO. A failed request leaves the list unchanged.
            4 -> {
                val model = arg1 as BlacklistViewModel
                val item = arg2 as BlacklistResponse
                withLoading(callback) {
                    withContext(Dispatchers.IO) { LikeRepository.api().cancelBlack(SimpleFieldBody(item.id)) }
                    model.removeItem(item)
                    val text = StringResources.getString(model.getApplication(), I18nR.string.blacklist_removed)
                    CancelUtils.post(model.message, text)
                }
                Unit
            }

            // No loading state is used here, because the callback slot holds the dialog itself.
            // The dialog closes only after the chosen action returns, so a render or action
            // failure leaves it open.
            5, 6 -> {
                val dialog = callback as ShareGiftDialog
                runCatching {
                    // Both share buttons render the preview first; each has its own action.
                    val action = if (variant.toInt() == 5) dialog.primaryAction else dialog.secondaryAction
                    val container = (arg1 as ViewDialogBottomShareGiftBinding).clPicPreview
                    val image = withContext(Dispatchers.IO) { PosterRenderer.render(container, dialog) }
                    action.invoke(image, dialog.currentSelection())
                    dialog.dismiss()
                }.getOrThrow()
                Unit
            }

            // The finally block resets loaded whether getUserCardData succeeds or throws, so a
            // failed fetch does not leave the flag stuck.
            7 -> {
                val vm = arg2 as CardDataViewModel
                withLoading(callback) {
                    try {
                        vm.cardData.value = LikeRepository.api().getUserCardData()
                    } finally {
                        vm.loaded = false
                    }
                }
                Unit
            }

            // The receiver scope is used only to build a log tag from its class name, and logging
            // happens only in debug builds. The recommendation is computed on IO. A null result
            // sends nothing. Otherwise the template is formatted with the chat partner's display
            // name and sent along with the gift id.
            8 -> {
                val chat = callback as AbstractChatFragment
                runCatching {
                    val tag = (receiver as CoroutineScope).javaClass.simpleName
                    if (StringResources.isDebug()) {
                        Logger3.log(3, tag, "\u63a8\u8350\u793c\u7269\uff1a\u5f00\u59cb\u8ba1\u7b97")
                    }
                    val recommended = withContext(Dispatchers.IO, SuspendLambdaTask(arg1, null, 2) as suspend CoroutineScope.() -> Any?) as GiftItem?
                    if (StringResources.isDebug()) {
                        Logger3.log(3, tag, "\u63a8\u8350\u793c\u7269\uff1a" + recommended)
                    }
                    if (recommended != null) {
                        val name = UserEntityHelper.getDisplayName(chat.chatViewModel.getUserEntity())
                        chat.chatViewModel.sendGiftRecommend(
                            GiftRecommendAttach.Info(String.format(recommended.template, name), recommended.id)
                        )
                    }
                }.getOrThrow()
                Unit
            }

            // The decision depends on checkGiftRule for the current conversation and the rule key
            // shown.
            9 -> {
                val onContinue = arg2 as Function0<*>
                val chat = arg1 as AbstractChatFragment
                withLoading(callback) {
                    val conversationId = chat.mConversationId
                    // A null conversation id is sent as an empty string.
                    // With a pending gift, a tip dialog is shown instead and onContinue runs only
                    // through its InvokeAction. Otherwise it runs at once.
                    if (checkGiftRule(conversationId ?: "", "taskShotPhoto")) {
                        // The dialog gets a camera action bound to this chat and an InvokeAction
                        // wrapping onContinue. The numeric arguments are passed as they stand.
                        val context = chat.requireContext()
                        DialogUtils.showDialog(
                            context,
                            "\u4f60\u6709\u5f85\u6536\u53d6\u7684\u793c\u7269\uff0c\u9700\u8981\u4f7f\u7528Lumo\u62cd\u7167\u624d\u80fd\u5b8c\u6210\u4efb\u52a1\u54e6!",
                            null, null, null, 0, 0, "\u4f7f\u7528Lumo\u62cd\u7167",
                            context.getColor(R.color.md_theme_primary),
                            "\u7ee7\u7eed\u9009\u62e9\u76f8\u518c\u56fe\u7247", 0, "\u53d6\u6d88",
                            0, null, null, ChatCameraAction(chat, 0), InvokeAction(onContinue, 3), null,
                            54506686
                        )
                    } else {
                        onContinue.invoke()
                    }
                }
                Unit
            }

            // The server id of the sent message is recorded before the reminder is sent, with null
            // stored as an empty string, so the id is kept even if sending the reminder fails. The
            // same text fills both text arguments of sendReminderMessage.
            10 -> {
                val chat = arg2 as AbstractChatFragment
                runCatching {
                    val messageServerId = (arg1 as V2NIMMessage).messageServerId
                    (callback as PhotoSendState).sentMessageIds.add(messageServerId ?: "")
                    val sessionId = chat.accountId
                    val type = chat.chatConversationType()
                    UserRepository.sendReminderMessage(
                        sessionId, type,
                        "\u4ee5\u4e0a\u7167\u7247\u662f\u4f7f\u7528Lumo\u5b9e\u65f6\u62cd\u7167\u53d1\u9001",
                        "\u4ee5\u4e0a\u7167\u7247\u662f\u4f7f\u7528Lumo\u5b9e\u65f6\u62cd\u7167\u53d1\u9001"
                    )
                }.getOrThrow()
                Unit
            }

            // Emits one ADD comment event for the trip in callback, carrying both comment
            // arguments in the order given.
            11 -> {
                runCatching {
                    val trip = callback as JourneyResponse
                    SwipeEventRepository.instance.emitSwipeAction(
                        CommentChangeEvent(
                            trip.id,
                            CommentAction.ADD,
                            arg1 as JourneyResponse.Comment,
                            arg2 as JourneyResponse.Comment
                        )
                    )
                }.getOrThrow()
                Unit
            }

            // A null participant id is passed on as an empty string. The trailing true is
            // forwarded to launchChat unchanged.
            12 -> {
                val commentView = arg1 as CommentFragment
                withLoading(callback) {
                    val context = commentView.requireContext()
                    val journeyId = (commentView.getViewModel() as CommentViewModel).journeyId
                    val participantId = (arg2 as UserEntity).participantId
                    context.launchChat(journeyId, participantId ?: "", true)
                }
                Unit
            }

            // Unlike variant 26, which calls the same listFavouriteInfo endpoint, this branch
            // hands the list to CancelUtils.post instead of assigning a value directly.
            13 -> {
                val vm = arg2 as CompleteInfoMoreViewModel
                withLoading(callback) {
                    CancelUtils.post(vm.pendingUpdate, withContext(Dispatchers.IO) { LikeRepository.api().listFavouriteInfo().list })   // launched on IO
                }
                Unit
            }

            // Returns whatever the export listener resumes the continuation with; this is the only
            // branch whose result is not Unit. No loading state is used.
            14 -> {
                val model = callback as CropVideoViewModel
                val mediaItem = arg1 as MediaItem
                val output = arg2 as File
                val coroutineScope = receiver as CoroutineScope
                // Exports the edited video to the output file and resumes once the export ends.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val transformer = Transformer.Builder(model.getApplication<android.app.Application>()).build()
                    // The cancellation handler and the listener are both registered before start,
                    // so neither a quick completion nor an early cancellation can slip past them.
                    // The Transformer is built and started inside the same callback, on the same
                    // thread.
                    val listener = VideoExportListener(transformer, continuation, model, output)
                    continuation.invokeOnCancellation(VideoExportCancellation(transformer, listener, coroutineScope, output))
                    transformer.addListener(listener)
                    transformer.start(mediaItem, output.absolutePath)
                }
            }

            // The product icon, with a null icon treated as an empty string, is loaded as a 120 by
            // 120 bitmap. The blocking get call runs on IO. Both share callbacks share the bitmap
            // and differ only by the index 0 or 1, and the share event is tracked before the
            // dialog shows.
            16 -> {
                val fragment = arg1 as DesirePageFragment
                val product = arg2 as ProductResponse
                withLoading(callback) {
                    val bitmap: Bitmap = withContext(Dispatchers.IO) { com.bumptech.glide.Glide.with(fragment.requireContext()).asBitmap().load(product.icon ?: "").submit(120, 120).get() }
                    val context = fragment.requireContext()
                    val firstAction = PosterShareCallback(fragment, product, bitmap, 0)
                    val secondAction = PosterShareCallback(fragment, product, bitmap, 1)
                    Analytics.track("user-share", emptyMap<String, Any>())
                    ShareGiftDialog(context, product, firstAction, secondAction).show()
                }
                Unit
            }

            // The fetch receives the view model itself, and its result is assigned back on the
            // calling context.
            17 -> {
                val vm = arg2 as CompleteInfoViewModel
                withLoading(callback) {
                    vm.editState.value = withContext(Dispatchers.IO) { CompleteInfoCoroutine.fetch(vm) }
                }
                Unit
            }

            18 -> {
                val vm = arg2 as EditProfileViewModel
                withLoading(callback) {
                    // the fetched user is the baseline too, so an unedited screen equals it on back
                    vm.userEntityState.value = withContext(Dispatchers.IO) { LikeRepository.api().getSelfUser(0).also { vm.originalUser = it.copy() } }
                }
                Unit
            }

            // The emoji list from the response becomes the albums value. An exception from
            // listEmojis leaves albums unchanged.
            19 -> {
                val vm = arg2 as ExpressionManagerViewModel
                withLoading(callback) {
                    vm.albums.value = withContext(Dispatchers.IO) { LikeRepository.api().listEmojis().list }
                }
                Unit
            }

            // repeatOnLifecycle starts collecting each time the lifecycle reaches the state,
            // cancels collection when it drops below, and returns only once the lifecycle is
            // destroyed. send suspends while the channel is full, so collection slows to the
            // consumer's pace.
            20 -> {
                // Forwards the flow to the producer while the lifecycle is at least in the given state.
                val producer = receiver as ProducerScope<Any?>
                val lifecycle = callback as Lifecycle
                val state = arg1 as Lifecycle.State
                val source = arg2 as Flow<Any?>
                lifecycle.repeatOnLifecycle(state) {
                    source.collect { producer.send(it) }
                }
                // Closing the producer after repeatOnLifecycle returns ends the flow for its
                // collector. callbackFlow also requires the channel to be closed before its block
                // returns, and this close meets that rule.
                producer.close()
                Unit
            }

            // Here the scope slot holds the source flow. The inner block of variant 20 receives
            // this callbackFlow's ProducerScope as its receiver, and every value it forwards
            // reaches the FlowCollector in arg2.
            21 -> {
                val source = scope as Flow<Any?>
                val lifecycle = callback as Lifecycle
                val state = arg1 as Lifecycle.State
                callbackFlow<Any?> {
                    SuspendBlock(20, null, lifecycle, state, source).invoke(this)
                }.collect(arg2 as FlowCollector<Any?>)
                Unit
            }

            // The gift product comes from the cache by the contact's gift id, and the result is
            // cast to ProductResponse. The display name and initiator come from the same contact.
            22 -> {
                val contact = arg1 as MeetResponse
                withLoading(callback) {
                    val data = CacheRepository.fetchById(contact.giftId) as ProductResponse
                    val initiator = contact.initiator
                    val name = UserEntityHelper.getDisplayName(contact.user)
                    BitmapUtil.showProduct(arg2 as GiftDealActivity, data, name, initiator, null, 114)
                }
                Unit
            }

            // The list from listHighCertInfo replaces infoState, and the assignment happens back
            // on the calling context.
            23 -> {
                val vm = arg2 as HighCertInfoViewModel
                withLoading(callback) {
                    vm.infoState.value = withContext(Dispatchers.IO) { LikeRepository.api().listHighCertInfo().list }
                }
                Unit
            }

            // No loading state is used. The returned id is stored on the record. The session token
            // is cached only when the record is already marked ended at the time the response
            // arrives.
            24 -> {
                val record = callback as VestVoiceContactRecord
                val sessionKey = arg1 as String
                runCatching {
                    val body = VestChatSessionBody(sessionKey)
                    val response = LikeRepository.api().startVestChatVoiceContact(body) as SingleIdResponse
                    record.voiceContactId = response.data
                    if (record.ended) {
                        UserRepository.cacheSessionToken(sessionKey, record)
                    }
                }.getOrThrow()
                Unit
            }

            // The account is copied to the clipboard before the lookup, so it stays copied even
            // when no link comes back. A null or blank link throws IllegalArgumentException out of
            // withLoading, which skips both the cancel post and the activity start.
            25 -> {
                val account = arg1 as String
                withLoading(callback) {
                    ClipboardUtils.copyText(account)
                    val link = withContext(Dispatchers.IO) { LikeRepository.api().getDouyinProfileLink(account).data }
                    if (link == null || link.isBlank()) {
                        throw IllegalArgumentException("\u5df2\u590d\u5236\u6296\u97f3\u53f7")
                    }
                    val activity = arg2 as FragmentActivity
                    // Opens the returned link with a plain view intent and adds the new-task flag.
                    val intent = Intent("android.intent.action.VIEW")
                    val targetUri = Uri.parse(link)
                    intent.data = targetUri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
                Unit
            }

            26 -> {
                val vm = arg2 as InterestViewModel
                withLoading(callback) {
                    vm.tagsLiveData.value = withContext(Dispatchers.IO) { LikeRepository.api().listFavouriteInfo().list }
                }
                Unit
            }

            // The journey body is copied from the view model, its media list is replaced with arg2
            // through an unchecked cast, and then it is submitted on the main dispatcher.
            27 -> {
                val viewModel = arg1 as JourneyAddViewModel
                withLoading(callback) {
                    val body = viewModel.copyJourneyBody()
                    body.tripMedias = arg2 as List<Nothing>
                    withContext(Dispatchers.Main) { viewModel.submitJourney(body) }
                }
                Unit
            }

            // createJourney is called on the caller's context, without a switch to IO.
            28 -> {
                withLoading(callback) {
                    LikeRepository.api().createJourney(arg1 as JourneyCreateBody)
                    // Submitting is shown as true only after createJourney returns without throwing.
                    CancelUtils.post((arg2 as JourneyAddViewModel).submitting, true)
                }
                Unit
            }

            else -> {
                // The detail is applied only when trip.self is true. For any other journey the
                // view-model state stays as it was, and submitting is still reset by the finally
                // block, whether the request succeeds or throws.
                val vm = arg2 as JourneyVisibilityEditViewModel
                withLoading(callback) {
                    try {
                        val journeyId = (arg1 as JourneyResponse).id
                        val trip = LikeRepository.api().getJourneyDetail(journeyId) as JourneyResponse
                        if (trip.self) {
                            vm.journey = trip
                            vm.friendsState.value = trip
                        }
                    } finally {
                        vm.submitting = false
                    }
                }
                Unit
            }
        }
    }
}
