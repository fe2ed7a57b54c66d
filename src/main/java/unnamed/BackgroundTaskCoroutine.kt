/*
 * Runs one of several suspend tasks picked by caseIndex. It is itself a suspend function value, so
 * it can be passed where a suspend lambda is expected. The constructor captures savedState and
 * input, and each task casts them to the type it needs. Tasks call the backend through
 * LikeRepository, upload cached images, update view model state, or collect event flows. Pairing a
 * caseIndex with values of the wrong type throws a ClassCastException at the cast.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.http.request.CreateQuickAnswerBody
import com.teltezo.aircraft.common.http.request.PushSaveParam
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.SwipeCardBody
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.SmsLoginResponse
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.home_tab.message.MessageFragment
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarViewModel
import com.teltezo.aircraft.ui.home_tab.stage.StageViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel

import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.util.ArrayList
import java.util.TimeZone
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * savedState and input default to null, so a case that casts them to a non-null type throws if
 * they are left out. Any caseIndex not listed in invoke falls through to the weather filter.
 */
class BackgroundTaskCoroutine(
    private val caseIndex: Byte,
    private val savedState: Any? = null,
    private val input: Any? = null
) : suspend (Any?) -> Any? {

    // caseIndex selects the task; argument is the value the task is invoked with.
    override suspend fun invoke(argument: Any?): Any? = when (caseIndex.toInt()) {
        1 -> openPreviewLoader(input as PreviewPageFragment)
        2 -> buildBlurredCover(savedState as PreviewPageViewModel, input as MediaUrl)
        3 -> updateLikeStatus(input as PreviewPageViewModel)
        // Only cases 6 and 16 use the invoke argument; every other case works from the captured
        // values alone.
        6 -> runBlock(argument)
        7 -> loadFile(input as Uri)
        8 -> createAnswer()
        9 -> uploadAndDelete(input as Uri)
        10 -> saveSmsNotify(input as PushSettings)
        11 -> loadStageData(input as StageViewModel)
        12 -> loadSwipeUser(savedState as SwipeFragment, input as NearByResponse)
        13 -> skipCard(savedState as NearByResponse, input as String)
        14 -> refreshSwipeLocation(input as SwipeViewModel)
        15 -> loadIcon(savedState as SwipeViewModel, input as Uri)
        16 -> emitValue(argument)
        18 -> openInvite(input as UserActivity)
        19 -> loginUser(input as UserManager)
        20 -> finishAvatar(input as VerifyAvatarActivity)
        else -> filterWeather(input as ConfirmDialog)
    }

    /**
     * collect suspends until the flow completes. runCatching followed by getOrThrow rethrows any
     * failure, cancellation included, unchanged.
     */
    private suspend fun openPreviewLoader(fragment: PreviewPageFragment) {
        runCatching {
            SwipeEventRepository.instance.like.collect(ActionCollector(fragment, 6))
        }.getOrThrow()
    }

    private suspend fun buildBlurredCover(viewModel: PreviewPageViewModel, mediaUrl: MediaUrl): Any? {
        // Integer.MIN_VALUE is Glide's original-size marker, so the image is blurred at full size.
        // get() blocks the current thread until loading ends and throws if loading fails.
        val bitmap = Glide.with(viewModel.getApplication<android.app.Application>()).asBitmap().load(mediaUrl.url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 10.0f)))
            .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
        val directory = CommonUtils.getCacheDir("pic", false)
        // The name comes from the current time in milliseconds, so two covers made in the same
        // millisecond share one file.
        val file = File(directory, Strings.concat(System.currentTimeMillis(), ".jpg"))
        file.createNewFile()
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, false)
        return LikeRepository.uploadFileDefault(file, "pic")
    }

    private suspend fun updateLikeStatus(viewModel: PreviewPageViewModel) {
        runCatching {
            // Reports the album view by its id; the response is discarded and failures are
            // rethrown.
            LikeRepository.api().viewAlbum(SimpleFieldBody(viewModel.media.albumId))
        }.getOrThrow()
    }

    /**
     * input must be a suspend function of one argument, and the invoke argument is passed straight
     * to it.
     */
    private suspend fun runBlock(scope: Any?) {
        (input as suspend (Any?) -> Any?).invoke(scope)
    }

    /**
     * Any failure gives null instead of throwing.
     */
    private suspend fun loadFile(uri: Uri): String? = runCatching {
        // A failure in either the cache copy or the upload ends in null.
        LikeRepository.uploadFileUrlDefault(MediaFileUtils.copyUriToFileCache(uri), "pic")
    }.getOrNull()

    /**
     * savedState and input must both be Strings, and they go into the body in that order.
     */
    private suspend fun createAnswer(): Any? =
        LikeRepository.api().createQuickAnswer(CreateQuickAnswerBody(savedState as String, input as String))

    // Uploads a copy of the picture and removes the local copy afterwards.
    private suspend fun uploadAndDelete(uri: Uri): String {
        val file = MediaFileUtils.copyUriToFileCache(uri)
        try {
            val url = LikeRepository.uploadFileUrlDefault(file, "pic")
            return url
        } finally {
            file.delete()
        }
    }

    private suspend fun saveSmsNotify(state: PushSettings): Any? {
        val disabled = state.disabledTypes.toMutableSet()
        val enabled = state.enabledTypes.toMutableSet()
        val switches = mapOf(
            "giftAcceptSMS" to state.acceptSms,
            "giftAcceptSMSInterval" to state.acceptSmsInterval,
            "giftSendAnswerSMS" to state.sendAnswerSms
        )
        // Each switch moves its key between the two sets. For example, acceptSms set to true with
        // "giftAcceptSMS" in disabledTypes leaves that key only in enabled. Keys not named here
        // keep their place.
        for ((key, on) in switches) {
            if (on) {
                disabled.remove(key)
                enabled.add(key)
                continue
            }
            disabled.add(key)
            enabled.remove(key)
        }
        val push = SmsNotifyViewModel.parseJsonOrEmpty(state.extra)
        // An interval of 2 is sent as "hour_2".
        push.put("giftInterval", "hour_" + state.interval)
        // Time zone offset in hours; whole hours are sent without a fraction.
        val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3.6E6f
        // An offset of 19800000 ms gives 5.5, which is sent as "5.5". An offset of -18000000 ms
        // gives -5.0, whose remainder equals zero, so "-5" is sent.
        push.put("tze", if (offset % 1.0f == 0.0f) offset.toInt().toString() else offset.toString())
        return LikeRepository.api().savePushSetting(
            PushSaveParam(disabled.joinToString(","), enabled.joinToString(","), push.toString())
        )
    }

    private suspend fun loadStageData(viewModel: StageViewModel) {
        runCatching {
            // A failed request or a null response leaves stageData unchanged.
            val response = runCatching {
                // The cast sits inside the inner runCatching, so a null or wrongly typed result is
                // caught there too. The outer pair only rethrows what setValue throws.
                CoroutineLauncher.withContext(Dispatchers.IO, ApiCoroutine(2, null, 24)) as DirectBallEntryResponse
            }.getOrNull()
            if (response != null) {
                viewModel.stageData.setValue(response)
            }
        }.getOrThrow()
    }

    /**
     * Looks up the card's uid in the view model's swipe queue and returns that result.
     */
    private suspend fun loadSwipeUser(fragment: SwipeFragment, response: NearByResponse): Any? =
        (fragment.getViewModel() as SwipeViewModel).swipeQueue.loadUserEntity(response.uid)

    private suspend fun skipCard(response: NearByResponse, source: String): Any? =
        LikeRepository.swipe(SwipeCardBody("skip", response.uid, source))

    private suspend fun refreshSwipeLocation(viewModel: SwipeViewModel) {
        runCatching {
            // The forced refresh is passed as a block to runDailyReset, and any failure is
            // rethrown.
            viewModel.runDailyReset { viewModel.refresh(force = true) }
        }.getOrThrow()
    }

    private suspend fun loadIcon(viewModel: SwipeViewModel, uri: Uri): Any? {
        val file = ImageCompressor.compressToFile(viewModel.app, uri, 1080)
        // requireNotNull throws IllegalArgumentException when compression returns no file, so
        // nothing is uploaded in that case.
        return LikeRepository.uploadFileDefault(requireNotNull(file), "icon")
    }

    /**
     * input must be a FlowCollector; emit suspends until the collector has taken the argument.
     */
    private suspend fun emitValue(value: Any?) {
        (input as FlowCollector<Any?>).emit(value)
    }

    private suspend fun openInvite(activity: UserActivity) {
        runCatching {
            // Works like case 1, but collects the action flow and targets the user screen.
            SwipeEventRepository.instance.action.collect(ActionCollector(activity, 8))
        }.getOrThrow()
    }

    private suspend fun loginUser(userManager: UserManager) {
        // If the call throws or returns another type, the stored token is left unchanged.
        val response = LikeRepository.api().refreshToken() as SmsLoginResponse
        // The whole login response is stored as JSON under "token".
        userManager.userStorage.putString("token", JsonHelper.toJson(response, false))
    }

    // Closes the screen as cancelled when the preparation step fails.
    private suspend fun finishAvatar(activity: VerifyAvatarActivity) {
        runCatching {
            val outcome = runCatching {
                CoroutineHelpers.checkResumeResult(false)
                val model: BaseViewModel = activity.getViewModel() as VerifyAvatarViewModel
                val state = model.state
                // launch returns at once, so errors inside the launched task go to
                // StateErrorHandler and never reach outcome.
                model.viewModelScope.launch(
                    Dispatchers.Main + StateErrorHandler(state, 27),
                    CoroutineStart.DEFAULT,
                    { ViewModelTask(state, null, model, 25)(this) }
                )
            }
            if (outcome.exceptionOrNull() != null) {
                // 0 is Activity.RESULT_CANCELED.
                activity.setResult(0)
                activity.finish()
            }
        }.getOrThrow()
    }

    // Loads the weather gifts and hides the two excluded product ids.
    private suspend fun filterWeather(dialog: ConfirmDialog) {
        runCatching {
            val response = withContext(Dispatchers.IO, DialogTask(dialog, null, 2)) as ProductListResponse
            // A null weather list is treated as empty, so the adapter then gets an empty list.
            val weatherList = response.weatherList ?: emptyList()
            val mutableList = ArrayList<ProductResponse>()
            for (next in weatherList) {
                if (next.id != 6078L && next.id != 6079L) {
                    mutableList.add(next)
                }
            }
            // A new list is built on each call, so the adapter never receives the response's own
            // list.
            dialog.weatherAdapter.submitList(mutableList, DeferredTask2(dialog, 12))
        }.getOrThrow()
    }
}
