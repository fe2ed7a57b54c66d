/*
 * Runs one of many short suspend tasks, chosen by a byte, as a function that takes a
 * CoroutineScope and returns Any?. invoke casts the held input to the type the chosen case expects
 * and passes it to a private runCase method. Most cases build a request body from that input, call
 * an endpoint through LikeRepository.api() and return the response unchanged. Other cases shut
 * down camera backends concurrently, measure a distance from the current location, finish a voice
 * comment recording, or simply invoke a loader, a listener or a plain function. The stop extension
 * at the end turns a finished recorder into the attachment that case 10 uses.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.camera.camera2.pipe.CameraBackends
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.BlacklistResponse
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.common.http.response.SessionUserResponse
import com.teltezo.aircraft.common.http.response.TagResponse
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment
import com.teltezo.aircraft.common.views.tag.TagValue
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.features.user.UserViewModel
import com.teltezo.aircraft.ui.features.user.avatar.AvatarViewModel
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/** Shared coroutine body; [caseIndex] selects the task that runs on [input]. */
class CoroutineScopeTask(
    val input: Any,
    val caseIndex: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each case casts input to its own type, so a mismatched input throws ClassCastException here.
     * Any caseIndex outside 0..28, negative bytes included, falls through to case 29.
     * The library cases 0, 3, 4, 6, 12, 23 and 27 live in CoroutineScopeTaskLibrary.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex.toInt()) {
            // A caseIndex of 0, 3, 4, 6, 12, 23 or 27 has no branch here, so it also reaches else
            // and is cast to UserEntity.Album.
            1 -> runCase1(input as AvatarViewModel)
            2 -> runCase2(input as BlacklistResponse)
            5 -> runCase5(input as CameraBackends)
            7 -> runCase7(input as UserActivity)
            8 -> runCase8(input as ChatActivity)
            9 -> runCase9(input as AMapLocation)
            10 -> runCase10(input as TravelVoiceCommentPresenter)
            11 -> runCase11(input as EditProfileViewModel)
            13 -> runCase13(input as GalleryViewModel)
            14 -> runCase14(input as MediaUrl)
            15 -> runCase15(input as ModifyDateBody)
            16 -> runCase16(input as ArrayList<*>)
            17 -> runCase17(input as LessonViewModel)
            18 -> runCase18(input as LikeViewModel)
            19 -> runCase19(input as LikelyResponse)
            20 -> runCase20(input as ResultLoader)
            21 -> runCase21(input as MbtiViewModel)
            22 -> runCase22(input as SignalListener)
            24 -> runCase24(input as EditUserBody)
            25 -> runCase25(input as NearByResponse)
            26 -> runCase26(input as Function0<*>)
            28 -> runCase28(input as UserViewModel)
            else -> runCase29(input as UserEntity.Album)
        }

    /**
     * Loads the user whose id the avatar model targets, passing false to fetchUser just as case 29
     * does.
     */
    private suspend fun runCase1(model: AvatarViewModel): Any? {
        val l = model.targetUserId
        return LikeRepository.fetchUser(l, false)
    }

    /**
     * Wraps the blacklist entry's id in a SimpleFieldBody for cancelBlack and returns that call's
     * result; case 7 sends a user id the same way to addBlack.
     */
    private suspend fun runCase2(response: BlacklistResponse): Any? {
        val api = LikeRepository.api()
        val body = SimpleFieldBody(response.id)
        return api.cancelBlack(body)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase5(q: CameraBackends): Any? {
        Log.d("CXCP", "CameraBackends#shutdown")
        // camera-pipe CameraBackendsImpl.shutdown (merged here): each loaded backend's public
        // shutdownAsync does what the copy did through the backend's internals.
        val backends = q.activeIds
        // The list is sized to the number of active ids, but an id for which get returns null is
        // skipped, so the list can hold fewer deferreds.
        val list = ArrayList<Deferred<Any?>>(backends.size)
        // All of them are started before any is awaited, so they run concurrently. An empty set
        // logs and returns at once.
        for (entry in backends) {
            val value = q.get(entry) ?: continue
            Log.d("CXCP", "Camera2Backend#shutdownAsync")
            list.add(value.shutdownAsync())
        }
        // awaitAll suspends until every shutdown finishes, or rethrows the first failure; the case
        // returns Unit whatever the backends produce.
        list.awaitAll()
        return Unit
    }

    /**
     * Sends the id of the user currently shown on the user page to addBlack, drops the response
     * and returns Unit.
     */
    private suspend fun runCase7(page: UserActivity): Any? {
        val api = LikeRepository.api()
        val id = page.getViewModel().getCurrentUser().id
        val body = SimpleFieldBody(id)
        api.addBlack(body)
        return Unit
    }

    private suspend fun runCase8(page: ChatActivity): Any? {
        val sessionId = page.getViewModel().chatAccountId
        return LikeRepository.api().getVestChatDetail(sessionId)
    }

    /**
     * Returns the straight-line distance between the current location and the given one, truncated
     * toward zero, so 1234.9 becomes 1234.
     */
    private suspend fun runCase9(location: AMapLocation): Any? {
        val current = locationSuspend()
        // Latitude comes first in each LatLng, for both the current position and the given
        // location.
        val lng = LatLng(current.latitude, current.longitude)
        val distance = AMapUtils.calculateLineDistance(lng, LatLng(location.latitude, location.longitude))
        return Integer.valueOf(distance.toInt())
    }

    private suspend fun runCase10(controller: TravelVoiceCommentPresenter): Any? {
        try {
            // stop yields null for a missing, empty or too-short clip, so both outcomes are
            // handled here.
            val attachment: CommentAttachment? = controller.recordingCache.stop()
            if (attachment != null) {
                controller.setAttachment(attachment)
            } else {
                // With no clip, a toast with the fixed message is shown using the input view's
                // context, and no attachment is set.
                val context: Context = controller.inputView.context
                ToastUtils2.showToast(
                    context,
                    "\u5f55\u97f3\u65f6\u95f4\u592a\u77ed\u6216\u5f55\u5236\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5f55\u5236",
                )
            }
        } finally {
            // The finally block clears the recording flag and then invokes dispatcher on every
            // exit path, including when stop, setAttachment or the toast throws.
            controller.recordingActive = false
            controller.dispatcher.invoke()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase11(model: EditProfileViewModel): Any? {
        // Requests one page of labels starting at the model's current offset.
        val response = LikeRepository.api().getUserConfigLabels(model.offset) as BaseListResponse<TagResponse>
        // The returned offset is stored back with negatives clamped, so -1 becomes 0 and 40 stays
        // 40.
        model.offset = maxOf(0L, response.offset)
        // A null list gives an empty result and a null label an empty string; the color resource,
        // 0 and 110 are the same for every TagValue.
        return (response.list ?: emptyList()).map { tag ->
            TagValue(
                tag.label ?: "",
                model.getApplication<Application>().getColor(R.color.color_33e6e8f2),
                0,
                110,
            )
        }
    }

    /**
     * Loads the gallery owner's user detail; case 28 makes the same call with the user page's id.
     */
    private suspend fun runCase13(model: GalleryViewModel): Any? {
        val l = model.userId
        return LikeRepository.api().getUserDetail(l)
    }

    /**
     * Sends the media url in a SimpleFieldBody and returns getBurnImageUrl's response.
     */
    private suspend fun runCase14(media: MediaUrl): Any? {
        val body = SimpleFieldBody(media.url)
        return LikeRepository.api().getBurnImageUrl(body)
    }

    private suspend fun runCase15(body: ModifyDateBody): Any? =
        LikeRepository.api().modifyDateInfo(body)

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase16(list: ArrayList<*>): Any? {
        // An empty id list returns an empty list without sending any request.
        if (list.isEmpty()) {
            return emptyList<Any>()
        }
        // Elements are joined with commas using each one's toString, so [3, 7, 12] is sent as
        // "3,7,12" in a single field.
        val s = list.joinToString(",")
        val response = LikeRepository.api().listPrivateSessionInfos(SimpleFieldBody(s)) as BaseListResponse<SessionUserResponse>
        // Each user is copied with unlockGiftCategories sorted by percent, highest first. A null
        // category list becomes an empty one.
        return (response.list ?: emptyList()).map { response ->
            response.copy(
                unlockGiftCategories = (response.unlockGiftCategories ?: emptyList()).sortedByDescending { it.percent },
            )
        }
    }

    private suspend fun runCase17(model: LessonViewModel): Any? {
        val api = LikeRepository.api()
        return api.getBroadcastPraiseCount(model.ruleWarnKey)
    }

    /**
     * Passes a fixed 0 as the first argument and the model's cursor2 as the second.
     */
    private suspend fun runCase18(model: LikeViewModel): Any? {
        val api = LikeRepository.api()
        return api.listLikes(0L, model.cursor2)
    }

    /**
     * refreshUser runs only after unlockLikePermission returns; if the request throws, the user is
     * not refreshed and the exception propagates.
     */
    private suspend fun runCase19(response: LikelyResponse): Any? {
        val body = SimpleFieldBody(response.id)
        // the session's user is reloaded with the spent free flip, as after a coin flip (MultiTaskSuspendLambda 6)
        return LikeRepository.api().unlockLikePermission(body).also { UserManager.refreshUser(0, UserManager.instance, false) }
    }

    private suspend fun runCase20(loader: ResultLoader): Any? =
        loader.load()

    private suspend fun runCase21(model: MbtiViewModel): Any? =
        LikeRepository.api().getMbtiResult(model.questionnaireId)

    // Never returns normally; the listener keeps the coroutine suspended.
    private suspend fun runCase22(listener: SignalListener): Any? =
        listener.listen()

    private suspend fun runCase24(body: EditUserBody): Any? =
        LikeRepository.api().editUser(body)

    /**
     * Sends the nearby entry's uid in a LikeBody to addLike and returns the response.
     */
    private suspend fun runCase25(response: NearByResponse): Any? {
        val api = LikeRepository.api()
        val body = LikeBody(response.uid)
        return api.addLike(body)
    }

    /**
     * The function is not a suspend function, so it runs to completion on the calling coroutine
     * and its value is returned as is.
     */
    private suspend fun runCase26(s: Function0<*>): Any? =
        s.invoke()

    private suspend fun runCase28(state: UserViewModel): Any? =
        LikeRepository.api().getUserDetail(state.userId)

    /**
     * Any unlisted caseIndex reaches this case; it loads the album owner by id through fetchUser,
     * as case 1 does for the avatar target.
     */
    private suspend fun runCase29(item: UserEntity.Album): Any? =
        LikeRepository.fetchUser(item.user.id, false)
}

/**
 * Ends the comment recording and gives the clip as a "VOICE" attachment, or null for a failed or
 * empty clip or one shorter than 600 ms, as the recorder's stop did.
 */
private fun CommentVoiceRecorder.stop(): CommentAttachment? {
    // stopRecording runs first on every path, even when the result turns out to be null.
    stopRecording()
    val file = output ?: return null
    // Either check alone rejects the clip, so a 599 ms clip is dropped, as is a 2000 ms clip whose
    // file is empty, while a 600 ms clip with data is kept.
    if (durationMillis < 600 || file.length() == 0L) {
        return null
    }
    // The file becomes a file-scheme uri string, and the attachment carries the same duration that
    // was just checked.
    return CommentAttachment("VOICE", Uri.fromFile(file).toString(), durationMillis)
}
