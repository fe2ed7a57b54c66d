/*
 * Suspend helpers that each run a short sequence of requests through LikeRepository.api() for the
 * screen or model they extend, then update shared state. Several of them follow a write with
 * UserManager.refreshUser so the cached user reflects the change. saveFilter also sets static
 * refresh flags on SwipeFragment and FeedFragment and posts to ageLiveData. confirmLeaveChat turns
 * a three-button dialog into a suspended Boolean? result. loadUserAndImToken refreshes the config
 * first and only then starts two requests concurrently in the receiver scope.
 */
package unnamed

import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CertNoFaceBody
import com.teltezo.aircraft.common.http.request.ChatInvalidBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.SubmitMbtiBody
import com.teltezo.aircraft.common.http.response.MbtiResponse
import com.teltezo.aircraft.common.http.request.UnlockJourneyMediaBody
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.ImTokenResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import retrofit2.Response
import okhttp3.ResponseBody
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds

// Camera2-pipe's camera-open cancel job and a library's release of a pair, merged here by R8, are
// in MultiTaskSuspendLambda2Library.

suspend fun HighCertProcessDialog.submitFacelessCerts() {
    // A null list becomes empty, and an empty url list is still sent. Each item must be a
    // CreateAlbumBody, or the cast throws before any request is made.
    val certs = itemsLiveData.value.orEmpty()
    // Prefer the video; fall back to the url when the video is blank
    val urls = certs.map { cert -> (cert as CreateAlbumBody).video.orEmpty().ifBlank { cert.url.orEmpty() } }
    LikeRepository.api().applyFacelessCert(CertNoFaceBody(urls))
    UserManager.refreshUser(0, UserManager.instance, false)
}

suspend fun DesirePageViewModel.loadGiftList(): List<Any> {
    // When initialFlag is false, the cached list is returned and no request is made.
    if (!initialFlag) {
        return loadGiftListFromCache()
    }
    val remote = LikeRepository.api().listWxGifts()
    return remote.list.orEmpty().mapNotNull { rawItem ->
        val shouldHide = ConfigManager.getConfig().isReviewState() && rawItem.giftRule == "taskSelfBurnPhoto"
        if (shouldHide) null else DesireItem(rawItem, false, false)
    }
}

suspend fun ChatSettingViewModel.invalidateChatTarget(): Any? {
    // The invalidate body accepts a null id through the safe call. The fetch that follows casts
    // userInfo to a non-null UserEntity, so userInfo must be set by then or it throws.
    LikeRepository.api().invalidateChatTarget(
        ChatInvalidBody((userInfo.value as UserEntity?)?.id, unWink = false)
    )
    return LikeRepository.fetchUser((userInfo.value as UserEntity).id, false)
}

suspend fun ProductResponse.unlockGift() {
    LikeRepository.api().unlockNewestTab(SimpleFieldBody(data = id))
    UserManager.refreshUser(0, UserManager.instance, false)
}

suspend fun PreviewPageViewModel.unlockMedia(): Response<ResponseBody> {
    val api = LikeRepository.api()
    // Gift media unlocks by journey id and tag, with a null tag sent as an empty string. Other
    // media unlocks by album id. The raw Response is returned, so the caller checks its status.
    return if (isGiftMedia()) {
        val source = media
        api.unlockJourneyVipMedia(
            UnlockJourneyMediaBody(source.journeyId, source.journeyBusinessTag.orEmpty())
        )
    } else {
        val source = media
        api.vipAlbumUnlock(SimpleFieldBody(source.albumId))
    }
}

suspend fun confirmLeaveChat(): Boolean? {
    val activity = ActivityTracker.getTopActivity()
    // The top activity is captured before the 500 ms wait, so the dialog uses the activity that
    // was on top when the call began.
    delay(500.milliseconds)
    // 解除聊天 resumes with true, 不解除聊天 with false and 取消 with null, so the caller knows
    // whether to end the chat as well.
    return suspendCancellableCoroutine { continuation ->
        DialogUtils.showDialog(
            activity,
            "是否同时解除你们已开启的聊天？",
            "取消wink",
            button1Text = "解除聊天",
            button1Color = activity.getColor(CommonR.color.md_theme_primary),
            button2Text = "不解除聊天",
            button2Color = activity.getColor(CommonR.color.md_theme_primary),
            button3Text = "取消",
            onButton1 = { continuation.resume(true) },
            onButton2 = { continuation.resume(false) },
            onButton3 = { continuation.resume(null) },
        )
    }
}

/**
 * Answers are sent in answerMap's value order, and each value must be an Int. The result is
 * requested only after the submit call returns.
 */
suspend fun MbtiViewModel.submitMbtiAnswer(): MbtiResponse {
    LikeRepository.api().submitMbtiAnswer(
        SubmitMbtiBody(questionnaireId, answerMap.values.map { it as Int })
    )
    return LikeRepository.api().getMbtiResult(questionnaireId)
}

suspend fun NearByPreferenceViewModel.saveFilter() {
    val filter = checkNotNull(filterLiveData.value as FilterState?)
    // Filter fields hold the view id of the selected option, and each id maps to a server code; an
    // unknown id becomes null. For example, tv_gender_none sends "all".
    val gender = when (filter.gender) {
        R.id.tv_gender_female -> "female"
        R.id.tv_gender_male -> "male"
        R.id.tv_gender_none -> "all"
        else -> null
    }
    val identity = when (filter.identity) {
        R.id.tv_id_hostess -> "sv"
        R.id.tv_id_passenger -> "cs"
        R.id.tv_id_none -> "all"
        else -> null
    }
    // Unrecognised certificate ids are dropped, so selecting the avatar row plus an unknown id
    // sends just ["avatar"].
    val certs = filter.certificates.mapNotNull { certId ->
        when (certId) {
            R.id.tv_cert_avatar -> "avatar"
            R.id.tv_cert_vip -> "vip"
            R.id.tv_cert_hostess -> "crew"
            R.id.tv_has_album -> "album"
            else -> null
        }
    }
    LikeRepository.api().setUserConfig(
        UserConfigBody(
            filterCerts = certs,
            filterGender = gender,
            filterRole = identity,
            filterDistanceMin = filter.distanceMin,
            filterDistanceMax = filter.distanceMax,
            filterAgeMin = filter.ageMin,
            filterAgeMax = filter.ageMax,
            allowOverAgeLabelS = filter.overAge,
            stageHide = filter.stageHide,
            // the settings rows live on the same state (FilterState extends SettingsState)
            showLocationType = filter.locationMode,
            albumPermission = filter.albumPermission,
            createChatCondition = filter.chatCondition,
            createChatRequires = filter.chatRequires,
            showCoinConsumeLevel = filter.levelEnabled,
            giftRequireFee = filter.sendCondition,
        )
    )
    UserManager.refreshUser(0, UserManager.instance, false)
    // The flags and the post run only after the save and the user refresh return, since an
    // exception ends the function earlier. Other screens read them to reload.
    SwipeFragment.shouldRefreshNearby = true
    FeedFragment.needsRefresh = true
    CancelUtils.post(ageLiveData, Unit)
}

/**
 * The two lists are fetched one after the other, not concurrently. Only their sizes are kept, and
 * a null list counts as 0.
 */
suspend fun fetchListAndCount(): Pair3<Int, Int> {
    val api = LikeRepository.api()
    val listSize1 = api.listGiftTopics(null, null, null, null).list.orEmpty().size
    val listSize2 = api.listWordsPage(0L).list.orEmpty().size
    return Pair3(listSize1, listSize2)
}

suspend fun CoroutineScope.loadUserAndImToken(): Pair3<UserEntity, ImTokenResponse> {
    ConfigManager.instance.refreshSync()
    // Load the user and the IM token in parallel once the config is fresh
    val results = awaitAll(
        async { LikeRepository.api().getSelfUser(0) },
        async { LikeRepository.api().getImToken() },
    )
    // awaitAll returns results in argument order, so index 0 is the user and index 1 the token. If
    // either request fails, awaitAll throws.
    return Pair3(results[0] as UserEntity, results[1] as ImTokenResponse)
}
