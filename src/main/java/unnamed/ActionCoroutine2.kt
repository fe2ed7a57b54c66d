/*
 * Runs one of many user-triggered actions as a suspend function that takes a CoroutineScope; the
 * action is chosen by a case index fixed when the object is built. Each branch reads its arguments
 * from three untyped slots, plus scoreId, and casts them to the types that branch expects. Most
 * branches run inside withLoading: it posts show and cancel loading events to an optional live
 * data, runs the network or upload call on Dispatchers.IO through withContext, then publishes
 * results to view-model state. Case 12 builds a case-13 instance and runs it, so one action nests
 * another through the shared cache in SexyViewModel.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import com.teltezo.aircraft.common.R.color
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.ReportOption
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper.getDisplayName
import com.teltezo.aircraft.common.data.entity.UserEntityHelper.isVip
import com.teltezo.aircraft.common.databinding.ViewDialogVerifyClickBinding
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel
import com.teltezo.aircraft.common.http.response.DirectBallImInitResponse
import com.teltezo.aircraft.common.http.response.DirectBallImpressionLabelPageResponse
import com.teltezo.aircraft.common.http.response.DirectBallReceivingUserResponse
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse
import com.teltezo.aircraft.i18n.R.string
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import com.teltezo.aircraft.ui.features.level.LevelViewModel
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel
import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarViewModel
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidViewModel
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarViewModel
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.common.kts.SpLiveData

/**
 * Each constructor fixes which slots hold what, but invoke reads them by position only, so a slot
 * whose value has the wrong runtime type fails with ClassCastException when the action runs, not
 * when it is built. The suppression covers the generic casts, such as MutableLiveDataCompat<Any>
 * and List<...>, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine2 private constructor(
    private val caseIndex: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val scoreId: Long?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Always builds case 9: label goes to first, type to second, model to third, and scoreId is
     * kept only for this case.
     */
    constructor(scoreId: Long?, label: String?, type: ScoringType?, model: ScoringViewModel?) :
        this(9, label, type, model, scoreId)

    /**
     * Puts the loading live data in first and the view model in third and leaves second null, the
     * layout read by cases such as 0, 1, 11 and 20.
     */
    constructor(loading: MutableLiveDataCompat<Any>?, model: BaseViewModel?, caseIndex: Byte) :
        this(caseIndex, loading, null, model, null)

    /**
     * General form for cases that need loading plus two operands; which of source and target is
     * the model depends on the case.
     */
    constructor(loading: MutableLiveDataCompat<Any>?, source: Any?, target: Any?, caseIndex: Byte) :
        this(caseIndex, loading, source, target, null)

    /**
     * Always builds case 13, with first left null so no loading events are posted; case 12 creates
     * one of these to fetch child answers.
     */
    constructor(model: SexyViewModel?, response: QuickAnswerTypeResponse?) :
        this(13, null, model, response, null)

    /**
     * General form for cases whose slots carry no loading live data in a fixed place, such as 17,
     * 21 and the verify-ID fallback.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Byte) :
        this(caseIndex, first, second, third, null)

    /**
     * Dispatches on the byte index widened to Int. Only cases 9 and 13 return data, and every
     * other path ends in Unit. An exception thrown inside withLoading reaches the caller only
     * after the cancel-loading event has been posted.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val caseIndex = this.caseIndex.toInt()
        when (caseIndex) {
            0 -> {
                // A null loading slot is allowed and only suppresses the loading events.
                val loading = first as MutableLiveDataCompat<Any>?
                withLoading(loading) {
                    val levelInfo = (third as LevelViewModel).levelLiveData
                    // The API call runs on IO, and the value is assigned after withContext
                    // returns, on the caller's context, rather than being posted through emit.
                    levelInfo.value = withContext(Dispatchers.IO, ApiCoroutine(2, null, 16) as suspend CoroutineScope.() -> Any?)
                }
            }
            1 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                withLoading(loading) {
                    val likes = (third as LikeViewModel).likes
                    likes.value = withContext(Dispatchers.IO, ApiCoroutine(2, null, 5) as suspend CoroutineScope.() -> Any?)
                }
            }
            2 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                val phone = second as String
                val model = third as LoginPhoneViewModel
                withLoading(loading) {
                    // Rejects any input shorter than 4 characters before any network call.
                    // Throwing here still closes the loading state, because withLoading rethrows
                    // from inside its try.
                    if (phone.length < 4) {
                        throw IllegalArgumentException("\u624b\u673a\u53f7\u8f93\u5165\u9519\u8bef")
                    }
                    // Refuses the send unless countdownRemaining is at least the code of
                    // resendIntervalMs. For example, countdownRemaining 30000 against a code of
                    // 60000 throws the fixed message here.
                    if (!(model.countdownRemaining >= model.resendIntervalMs.code)) {
                        throw IllegalArgumentException("\u53d1\u9001\u9891\u7e41\uff0c\u8bf7\u7a0d\u7b49")
                    }
                    // The send call must succeed before any of the state below changes; if it
                    // throws, no send time, phone or counter update is recorded.
                    withContext(Dispatchers.IO, CoroutineTask(29, model, phone))
                    // Stores the current wall-clock milliseconds in the live data held by
                    // sendTimeSource.
                    emit(model.sendTimeSource.value as SpLiveData<Long>, System.currentTimeMillis())
                    emit(model.verifyLiveData.value as SpLiveData<String>, phone)
                    val sendCount = model.lastSendTimeState
                    // Adds one to lastSendTimeState on every successful send, so 2 becomes 3.
                    sendCount.value = sendCount.value + 1L
                    emit(model.codeSentEvent, Unit)
                }
            }
            3 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                val model = third as MbtiViewModel
                withLoading(loading) {
                    val result = model.mbtiResponse
                    // The answer submission runs on IO. Its response is set on mbtiResponse before
                    // the message and progress events are posted, so observers of progress can
                    // already read the response.
                    result.value = withContext(Dispatchers.IO) { model.submitMbtiAnswer() }
                    emit(model.message, "\u4ea4\u5377\u6210\u529f")
                    emit(model.progress, Unit)
                }
            }
            4 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                val fragment = third as PreviewPageFragment
                withLoading(loading) {
                    // Takes the first gift of the returned list. An empty or null list makes
                    // first() throw NoSuchElementException, and the dialog is then never shown.
                    val product = LikeRepository.api().getGiftById(6002L).list.orEmpty().first()
                    val user = second as UserEntity
                    // Both dynamicId and id come from the same journeyId, one as text and one as
                    // the raw value, because GiftParam takes both.
                    val dynamicId = (fragment.viewModel as PreviewPageViewModel).media.journeyId.toString()
                    val id = (fragment.viewModel as PreviewPageViewModel).media.journeyId
                    val mediaId = (fragment.viewModel as PreviewPageViewModel).media.journeyBusinessTag
                    val request = GiftParam(
                        user, "dynamic", "dynamicMedia", dynamicId, null, null, null, id, mediaId,
                        false, null, null, null, null, 16776432
                    )
                    val context = fragment.requireContext()
                    // The dialog shows a fixed message with a cancel button and a send-gift
                    // button. The third button's text and colour depend on VIP status and, for VIP
                    // users, on whether product.giftCount is above zero; for example, a VIP user
                    // with giftCount 0.0 gets color_66e6e8f2. DialogAction and GiftSendAction both
                    // receive the same request.
                    DialogUtils.showDialog(
                        context,
                        "\u8fd9\u5f20\u7167\u7247\u662f\u7b54\u8c22\u9001\u793c\u7269\u7528\u6237\u7684",
                        null, null, null, 0, 0, "\u9001\u51fa\u793c\u7269",
                        context.getColor(color.md_theme_primary),
                        if (isVip(UserSession.currentUser()))
                            "\u4f7f\u7528\u4f1a\u5458\u7279\u6743\u89e3\u9501\u793c\u7269\u7167\u7247"
                        else
                            "\u5f00\u901a\u4f1a\u5458\uff0c\u514d\u8d39\u89e3\u9501\u7167\u7247",
                        if (isVip(UserSession.currentUser()))
                            context.getColor(if (product.giftCount > 0.0) color.color_ffffbc1e else color.color_66e6e8f2)
                        else
                            context.getColor(color.color_e6e6e8f2),
                        "\u53d6\u6d88", 0, null, null, DialogAction(fragment, request, 27),
                        GiftSendAction(product, fragment, request, context), null, 54502654
                    )
                }
            }
            // Case 5 (lifecycle's repeatOnLifecycle body) is in ActionCoroutine2Library.
            5 -> {}
            // Validates a report before submitting it: a chosen reason is always required, and
            // screenshots are required only when the model has no extra ID.
            6 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                val model = second as ReportViewModel
                withLoading(loading) {
                    val value = model.reportResult.value
                    // A null result means no reason has been picked, and the error text comes from
                    // the report_please_fill string resource.
                    if (value == null) {
                        val message = StringResources.getString(string.report_please_fill).toString()
                        throw IllegalArgumentException(message)
                    }
                    // The stored value is a position into getReasonOptions(), so an index of 2
                    // selects the third option. An index outside the list throws.
                    val index = (value as Number).toInt()
                    val option: ReportOption = model.getReasonOptions()[index] as ReportOption
                    // When hasExtraId() is true the evidence check is skipped, so a report may be
                    // submitted without pictures.
                    if (!model.hasExtraId()) {
                        val evidence = model.getPicUrls()
                        if (evidence == null || evidence.isEmpty()) {
                            throw IllegalArgumentException("\u8bf7\u4e0a\u4f20\u76f8\u5173\u8bc1\u636e\u622a\u56fe")
                        }
                    }
                    // The description from third is passed to the IO submit together with the
                    // chosen option; submitState is posted only after that call returns.
                    withContext(Dispatchers.IO, SuspendLambdaWrapper(model, option, third as String, null, 5) as suspend CoroutineScope.() -> Any?)
                    emit(model.submitState, Unit)
                }
            }
            7 -> {
                // Adds an uploaded image to the report's picture list.
                val images = (second as ReportViewModel).picBodies
                val loading = first as MutableLiveDataCompat<Any>?
                withLoading(loading) {
                    // Uploads the picked Uri on IO and gets back the stored URL as a string.
                    val url = withContext(Dispatchers.IO, BackgroundTaskCoroutine(7, null, third as Uri)) as String
                    // Copies the current list, treating null as empty, so the live data's old list
                    // is never changed in place.
                    val list = ArrayList(images.value as List<SimpleFieldBody>? ?: emptyList())
                    // The new image goes in front of the trailing entry.
                    list.add(list.size - 1, SimpleFieldBody(url))
                    // With [a, trailing] the posted list is [a, new, trailing]. The insert
                    // position is size - 1, so the list must already hold its trailing entry.
                    emit(images, list)
                }
            }
            8 -> return loadImpressionLabels()
            // Returns the label config directly, with no loading events. HEART maps to "good" with
            // goodOffset; any other type maps to "bad" with badOffset, so MISMATCH sends "bad"
            // with badOffset.
            9 -> {
                val service = LikeRepository.api()
                val type = second as ScoringType
                val typeName = if (type == ScoringType.HEART) "good" else "bad"
                val model = third as ScoringViewModel
                val tagId = if (type == ScoringType.HEART) model.goodOffset else model.badOffset
                return service.getRateLabelConfig(scoreId, first as String?, typeName, tagId)
            }
            10 -> {
                // Looks up a user by the typed account. The selection callback runs before the
                // dialog is dismissed; if the lookup throws, neither happens and the dialog stays
                // open.
                val dialog = second as SearchUserDialog
                val loading = first as MutableLiveDataCompat<Any>?
                withLoading(loading) {
                    val user = withContext(Dispatchers.IO) { LikeRepository.api().getUserDetailByAccount(third as String) } as UserEntity
                    dialog.onSelected.invoke(user)
                    dialog.dismiss()
                }
            }
            11 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                withLoading(loading) {
                    val answerTypes = (third as SexyViewModel).tipData
                    // The fetched answer types are posted to tipData instead of being assigned
                    // directly.
                    emit(answerTypes, withContext(Dispatchers.IO, ApiCoroutine(2, null, 22) as suspend CoroutineScope.() -> Any?))
                }
            }
            12 -> {
                val response = third as QuickAnswerTypeResponse
                val loading = first as MutableLiveDataCompat<Any>?
                val model = second as SexyViewModel
                val answerTypes = model.tipData
                withLoading(loading) {
                    // Fills or reuses the child-answer cache for this type before changing
                    // expansion, so an expanded item already has its contents cached.
                    withContext(Dispatchers.IO, ActionCoroutine2(model, response))
                    val items = answerTypes.value as List<QuickAnswerTypeResponse>? ?: emptyList()
                    // Toggles the tapped type and collapses all others.
                    for (item in items) {
                        // If A is expanded and B is tapped, A collapses and B expands; tapping A
                        // again while it is expanded collapses every item.
                        if (item.id == response.id) {
                            item.expanded = !item.expanded
                            continue
                        }
                        item.expanded = false
                    }
                    // Re-posts the same list object whose items were changed in place.
                    emit(answerTypes, items)
                }
            }
            // Returns the child answers for one type, caching them by id in the model's
            // childAnswers map.
            13 -> {
                val response = third as QuickAnswerTypeResponse
                val cache = (second as SexyViewModel).childAnswers
                val id = response.id
                val cached = cache[id]
                // An empty list is cached too, so a type that had no contents returns an empty
                // list later without fetching again.
                if (cached != null) {
                    return cached
                }
                val list = LikeRepository.api().listQuickAnswerContents(0, response.id).list ?: emptyList()
                cache[id] = list
                return list
            }
            14 -> {
                val loading = first as MutableLiveDataCompat<Any>?
                withLoading(loading) {
                    // The IO upload returns a URL, which is assigned to uploadedUrl only if the
                    // upload succeeds.
                    val url = withContext(Dispatchers.IO, BackgroundTaskCoroutine(9, null, third as Uri)) as String
                    (second as SexyViewModel).uploadedUrl.value = url
                }
            }
            15 -> return saveSmsSetting()
            16 -> return blockUser()
            17 -> return skipCard()
            18 -> return setSystemAvatar()
            19 -> return updateUid()
            20 -> return loadUid()
            21 -> return downloadApk()
            22 -> return openBallChat()
            23 -> return sendBall()
            24 -> return showGiftPay()
            25 -> return refreshAvatarVerify()
            26 -> return sendVerifyInvite()
            else -> {
                withLoading(null) {
                    ((first as VerifyIdCardActivity).viewModel as VerifyIdCardViewModel).submitVerify(second as String, third as String)
                }
            }
        }
        // The shared result for every branch that does not return earlier.
        return Unit
    }

    // Hands a value to a live data from any thread.
    private fun emit(liveData: MutableLiveData<*>, value: Any?) = CancelUtils.post(liveData, value)

    // Shows the loading state around the block; a failure is rethrown after the loading state closes.
    private inline fun withLoading(loading: MutableLiveDataCompat<Any>?, block: () -> Unit) {
        // The block is inlined, so it can call suspend functions such as withContext from this
        // suspend caller, and a return in the block leaves invoke.
        if (loading != null) {
            emit(loading, ShowLoadingEvent)
        }
        try {
            // getOrThrow rethrows whatever runCatching caught, including cancellation, so callers
            // see the original exception. The finally then posts the cancel event on both success
            // and failure.
            runCatching { block() }.getOrThrow()
        } finally {
            if (loading != null) {
                emit(loading, CancelLoadingEvent)
            }
        }
    }

    // Loads the impression labels, restores the selection and publishes the scoring state.
    private suspend fun loadImpressionLabels(): Any? {
        // A non-empty list from the caller takes priority; only when it is empty does the server's
        // selected list restore the selection.
        var selected = third as List<DirectBallDisplayLabel>
        val loading = first as MutableLiveDataCompat<Any>?
        val model = second as ScoringViewModel
        val selectedLabels = model.selectedTags
        withLoading(loading) {
            val response = withContext(Dispatchers.IO, ApiCoroutine(2, null, 21) as suspend CoroutineScope.() -> Any?) as DirectBallImpressionLabelPageResponse
            val labels = response.labels ?: emptyList()
            val showCategory = response.showCategory
            // Cleared before refilling so that selections from an earlier load do not carry over.
            selectedLabels.clear()
            if (selected.isEmpty()) {
                selected = response.selected ?: emptyList()
            }
            for (label in selected) {
                val text = label.label ?: ""
                // Labels with null or empty text are skipped. Selections are keyed by text, so if
                // two entries share a text the later one replaces the earlier.
                if (text.length > 0) {
                    val type = if (label.type == "bad") ScoringType.MISMATCH else ScoringType.HEART
                    selectedLabels[text] = ScoringTag(text, type, 0, 12)
                }
            }
            // A label with a null type counts as good.
            val goodLabels = labels
                .filter { it.type == "good" || it.type == null }
                .map { ScoringTag(it.label ?: "", ScoringType.HEART, it.count, 4) }
                .filterTo(ArrayList()) { it.text.length > 0 }
            val badLabels = labels
                .filter { it.type == "bad" }
                .map { ScoringTag(it.label ?: "", ScoringType.MISMATCH, it.count, 4) }
                .filterTo(ArrayList()) { it.text.length > 0 }
            // Every type other than "bad" becomes HEART here, so a label typed "other" appears in
            // allLabels but in neither goodLabels nor badLabels.
            val allLabels = labels
                .map {
                    val type = if (it.type == "bad") ScoringType.MISMATCH else ScoringType.HEART
                    ScoringTag(it.label ?: "", type, it.count, 4)
                }
                .filterTo(ArrayList()) { it.text.length > 0 }
            // Checks the raw server list, so a list whose labels all have empty text is still not
            // reported as empty.
            val empty = labels.isEmpty()
            // Splits into categories only when the server asks for it and both sides have labels.
            // For example, showCategory true with 3 good and 0 bad labels gives false.
            val categorized = showCategory && !goodLabels.isEmpty() && !badLabels.isEmpty()
            val uiState = model.uiState
            // A missing state falls back to a fresh ScoringUiState, so copyWithDefaults always has
            // a base to copy.
            val state = uiState.value as ScoringUiState? ?: ScoringUiState()
            uiState.value = ScoringUiState.copyWithDefaults(
                state, categorized, null, null, goodLabels, badLabels, allLabels,
                selectedLabels.values.toList(), false, empty, 536
            )
        }
        return Unit
    }

    /**
     * Saves the push settings on IO and posts them to pushSettings only after the save returns.
     */
    private suspend fun saveSmsSetting(): Any? {
        val setting = third as PushSettings
        val model = second as SmsNotifyViewModel
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            withContext(Dispatchers.IO, BackgroundTaskCoroutine(10, null, setting))
            emit(model.pushSettings, setting)
        }
        return Unit
    }

    /**
     * Adds the card's uid to the block list on IO. The toast message is posted, while userBlocked
     * is assigned directly after the call succeeds.
     */
    private suspend fun blockUser(): Any? {
        val model = second as SwipeViewModel
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            withContext(Dispatchers.IO) { LikeRepository.api().addBlack(SimpleFieldBody((third as NearByResponse).uid)) }
            val message = StringResources.getString(string.user_blacked_toast)
            emit(model.message, message)
            model.userBlocked.value = Unit
        }
        return Unit
    }

    /**
     * Runs without loading events. The skip event is recorded only after the IO call returns a
     * LikelyResponse.
     */
    private suspend fun skipCard(): Any? {
        val source = second as String
        val card = first as NearByResponse
        withLoading(null) {
            val likely = withContext(Dispatchers.IO, BackgroundTaskCoroutine(13, card, source)) as LikelyResponse
            SwipeEventRepository.instance.recordEventAsync(card.uid, "card_skip", source)
            val lastWinkCards = likely.lastWinkCards
            // A null or empty lastWinkCards leaves the existing wink cards as they are.
            if (lastWinkCards != null && !lastWinkCards.isEmpty()) {
                val winkCards = (third as SwipeViewModel).winkCards
                emit(winkCards, likely.lastWinkCards ?: emptyList<UserEntity>())
            }
        }
        return Unit
    }

    /**
     * Sets the avatar from the string in third, stores the returned user in UserManager, then
     * posts avatarUpdated.
     */
    private suspend fun setSystemAvatar(): Any? {
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            val user = withContext(Dispatchers.IO) { LikeRepository.api().editUser(EditUserBody(icon = third as String)) } as UserEntity
            UserManager.instance.updateUser(user)
            emit((second as SystemAvatarViewModel).avatarUpdated, Unit)
        }
        return Unit
    }

    private suspend fun updateUid(): Any? {
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            // the stored user and its observers get the new ID (as an album delete keeps them)
            val user = withContext(Dispatchers.IO) { LikeRepository.api().editAccountId(SimpleFieldBody(third as String)) } as UserEntity
            // The returned user is passed to both update and updateUser before the success message
            // is posted.
            UserManager.instance.update(user)
            UserManager.instance.updateUser(user)
            emit((second as UidViewModel).message, "ID\u53f7\u4fee\u6539\u6210\u529f")
        }
        return Unit
    }

    /**
     * Fetches the UID state on IO and posts the result to uidState.
     */
    private suspend fun loadUid(): Any? {
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            val uidInfo = (third as UidViewModel).uidState
            emit(uidInfo, withContext(Dispatchers.IO, ApiCoroutine(2, null, 25) as suspend CoroutineScope.() -> Any?))
        }
        return Unit
    }

    // Downloads the release package and hands the file to the install callback.
    private suspend fun downloadApk(): Any? {
        // Runs without loading events. A null officialUrl becomes an empty string, and the file is
        // named with the current epoch milliseconds plus ".apk".
        withLoading(null) {
            val officialUrl = (first as UpdateDialog).release.officialUrl
            val url = officialUrl ?: ""
            val fileName = "${System.currentTimeMillis()}.apk"
            val progress = second as MultiActionLambda
            // The progress lambda from second goes to the download. The handler in third is called
            // only after downloadUpdate returns, so a failed download never reaches it.
            val file = AppUpdateManager.downloadUpdate(url, fileName, progress)
            (third as UpdateDownloadHandler).invoke(file)
        }
        return Unit
    }

    // Opens the team chat if there is one, else the private chat with the peer.
    private suspend fun openBallChat(): Any? {
        // completion is posted only when a chat is actually chosen by the team or peer path.
        val target = third as TaskChatEntrance
        val loading = first as MutableLiveDataCompat<Any>?
        val launcher = second as GiftChatHandler
        val chatOpened = launcher.completion
        withLoading(loading) {
            val response = withContext(Dispatchers.IO) { LikeRepository.api().getDirectBallImInit(target.taskId) } as DirectBallImInitResponse
            val chatTeamId = response.chatTeamId
            // A non-blank team id always wins. Only when it is missing or blank is chatChannel
            // compared with "private", ignoring case, so "PRIVATE" also matches.
            if (chatTeamId != null && !chatTeamId.isBlank()) {
                // When navigable is false no screen opens, but completion is still posted.
                if (launcher.navigable) {
                    val intent = Intent(AppUtils.getApplication(), ChatActivity::class.java)
                    intent.putExtra("chat_account_id", chatTeamId)
                    intent.putExtra("key_kind", "vest_team")
                    Navigator.startActivity(intent)
                }
                emit(chatOpened, Unit)
            } else if ("private".equals(response.chatChannel, ignoreCase = true)) {
                val chatPeerAccountId = response.chatPeerAccountId
                if (chatPeerAccountId != null && !chatPeerAccountId.isBlank()) {
                    if (launcher.navigable) {
                        val intent = Intent(AppUtils.getApplication(), ChatActivity::class.java)
                        intent.putExtra("chat_account_id", chatPeerAccountId)
                        intent.putExtra("String", "session")
                        intent.putExtra("Boolean", false)
                        Navigator.startActivity(intent)
                    }
                    emit(chatOpened, Unit)
                } else {
                    // Without a peer account id the chat is started through the launcher, and
                    // completion is not posted here. A channel other than private does nothing at
                    // all.
                    launcher.startChatCoroutine(target.user, "session")
                }
            }
        }
        return Unit
    }

    /**
     * Prepares a ball gift for a user who is still receiving and hands it to the presenter.
     */
    private suspend fun sendBall(): Any? {
        val user = third as UserEntity
        val helper = second as GiftSendPresenter
        val activity = helper.activity
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            val response = withContext(Dispatchers.IO) { userLookup(4, user) } as DirectBallReceivingUserResponse?
            if (response != null && response.receiving) {
                // Every gift takes the response's createChatCondition. The response's
                // giftRequireFee replaces the gift's own fee only when it is non-null; for
                // example, a null response fee keeps a gift's fee of 50.
                val gifts = response.gifts ?: emptyList()
                val products = gifts.map { gift ->
                    val createChatCondition = response.createChatCondition
                    val giftRequireFee = response.giftRequireFee ?: gift.giftRequireFee
                    gift.copy(createChatCondition = createChatCondition, giftRequireFee = giftRequireFee)
                }
                // A receiving user with no gifts gets a toast instead of the gift flow.
                if (products.isEmpty()) {
                    ToastUtils2.showToast(activity, "\u5bf9\u65b9\u6682\u672a\u8bbe\u7f6e\u63a5\u7403\u793c\u7269")
                } else {
                    // A blank participantId is passed as null, so GiftParam never receives an
                    // empty or whitespace id.
                    var participantId = user.participantId
                    if (participantId == null || participantId.isBlank()) {
                        participantId = null
                    }
                    helper.onGiftTypeSelected(
                        GiftParam(
                            user, "ball", null, null, null, null, null, null, null, false, null,
                            participantId, products, "dynamic", 2097148
                        )
                    )
                }
            } else {
                // A null response or one that is not receiving shows the fixed toast.
                ToastUtils2.showToast(activity, "\u5bf9\u65b9\u5df2\u7ed3\u675f\u63a5\u7403")
            }
        }
        return Unit
    }

    /**
     * Fetches two products for the gift request on IO and shows the special gift dialog.
     */
    private suspend fun showGiftPay(): Any? {
        val request = second as GiftParam
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            val targetId = request.forUnlockLimitTabGiftId
            // The pair holds the main product first and the fallback second; both are cast to
            // ProductResponse, so any other type throws.
            val pair = withContext(Dispatchers.IO, SuspendLambdaWrapper(targetId, request, null, 7) as suspend CoroutineScope.() -> Any?) as Pair<*, *>
            val product = pair.first as ProductResponse
            val fallbackProduct = pair.second as ProductResponse
            val helper = third as GiftSendPresenter
            val activity = helper.activity
            val payAction = PayAction(helper, request, 8)
            val rechargeAction = RechargeAction(helper, request, 8)
            val sentAction = FeeDialogCallback(helper, request)
            val dismissAction = DefaultCallback(1)
            // The dialog takes the fallback product before the main product in its argument order.
            // The pay, recharge and sent callbacks all share the same presenter and request.
            GiftSpecialDialog(activity, fallbackProduct, product, request, dismissAction, payAction, rechargeAction, sentAction).show()
        }
        return Unit
    }

    /**
     * Runs face verification and stores its outcome in uploadState.
     */
    private suspend fun refreshAvatarVerify(): Any? {
        val model = third as VerifyAvatarViewModel
        val loading = first as MutableLiveDataCompat<Any>?
        withLoading(loading) {
            val verifyResult = model.uploadState
            // runCatching stores a failure in uploadState as a Result instead of throwing, so
            // withLoading finishes normally even when verification fails.
            verifyResult.value = runCatching { FaceVerifier.verifyAndHandleResult(model.app) }
        }
        return Unit
    }

    /**
     * Sends an icon-certification invite to the dialog's user and updates the dialog text.
     */
    private suspend fun sendVerifyInvite(): Any? {
        val loading = first as MutableLiveDataCompat<Any>?
        val binding = third as ViewDialogVerifyClickBinding
        val dialog = second as MultiModeDialog2
        // The dialog's data must be a UserEntity; this cast runs before the loading event is
        // posted.
        val user = dialog.data as UserEntity
        withLoading(loading) {
            withContext(Dispatchers.IO) { LikeRepository.api().inviteIconCert(SimpleFieldBody(user.id)) }
            val context = dialog.context
            ToastUtils2.showToast(context, "\u5df2\u53d1\u9001\u8ba4\u8bc1\u9080\u8bf7")
            // The id is recorded only after the invite call succeeds.
            InviteStore.invitedIds.add(user.id)
            // The view is changed only while the dialog is still showing. Clearing the click
            // listener stops a second invite from the same dialog.
            if (dialog.isShowing) {
                binding.tvSelfCert.setTextColor(dialog.context.getColor(color.color_99e6e8f2))
                binding.tvSelfCert.text = String.format(
                    "\u5df2\u9080\u8bf7%s\u8ba4\u8bc1\uff0c\u8ba4\u8bc1\u540e\u4f60\u4f1a\u6536\u5230\u63d0\u9192",
                    getDisplayName(user)
                )
                binding.tvSelfCert.setOnClickListener(null)
            }
        }
        return Unit
    }
}
