package unnamed

import android.content.Context
import android.util.Log
import androidx.camera.camera2.pipe.CameraBackends
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.http.request.EditUserBody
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
import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel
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
class s3(
    val input: Any,
    val caseIndex: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each case casts input to its own type, so a mismatched input throws ClassCastException here.
     * Any caseIndex outside 0..28, negative bytes included, falls through to case 29.
     * The library cases 0, 3, 4, 6, 12 and 27 live in s3Library.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex.toInt()) {
            1 -> runCase1(input as AvatarViewModel)
            2 -> runCase2(input as BlacklistResponse)
            5 -> runCase5(input as CameraBackends)
            7 -> runCase7(input as UserPage)
            8 -> runCase8(input as SessionPage)
            9 -> runCase9(input as AMapLocation)
            10 -> runCase10(input as VoiceRecordController)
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
            23 -> runCase23(input as TaskRunner)
            24 -> runCase24(input as EditUserBody)
            25 -> runCase25(input as NearByResponse)
            26 -> runCase26(input as Function0<*>)
            28 -> runCase28(input as UserDetailState)
            else -> runCase29(input as UserItem)
        }

    private suspend fun runCase1(model: AvatarViewModel): Any? {
        val l = model.userId
        return LikeRepository.fetchUser(l, false)
    }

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
        val list = ArrayList<Deferred<Any?>>(backends.size)
        // All of them are started before any is awaited, so they run concurrently. An empty set
        // logs and returns at once.
        for (entry in backends) {
            val value = q.get(entry) ?: continue
            Log.d("CXCP", "Camera2Backend#shutdownAsync")
            list.add(value.shutdownAsync())
        }
        // Returns only after every async has finished. If one fails, that exception is rethrown
        // without waiting for the rest.
        list.awaitAll()
        return Unit
    }

    private suspend fun runCase7(page: UserPage): Any? {
        val api = LikeRepository.api()
        val id = page.getViewModel().getUser().id
        val body = SimpleFieldBody(id)
        api.submitUser(body)
        return Unit
    }

    private suspend fun runCase8(page: SessionPage): Any? {
        val sessionId = page.getViewModel().sessionId
        return SessionRepository.load(sessionId)
    }

    private suspend fun runCase9(location: AMapLocation): Any? {
        val current = locationSuspend()
        val lng = LatLng(current.latitude, current.longitude)
        val distance = AMapUtils.calculateLineDistance(lng, LatLng(location.latitude, location.longitude))
        // The distance is in metres as a float and is truncated toward zero, e.g. 12.9 becomes 12.
        return Integer.valueOf(distance.toInt())
    }

    private suspend fun runCase10(controller: VoiceRecordController): Any? {
        try {
            val attachment: CommentAttachment? = controller.recorder.stop()
            if (attachment != null) {
                controller.sendAttachment(attachment)
            } else {
                val context: Context = controller.view.context
                ToastUtils.show(
                    context,
                    "\u5f55\u97f3\u65f6\u95f4\u592a\u77ed\u6216\u5f55\u5236\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5f55\u5236",
                )
            }
        } finally {
            // Runs even if stop(), sendAttachment or the toast throws, or the coroutine is
            // cancelled, so the recording flag is always cleared and the end callback always
            // fires.
            controller.isRecording = false
            controller.onRecordingEnd.invoke()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase11(model: EditProfileViewModel): Any? {
        val response = LikeRepository.api().getUserConfigLabels(model.offset) as BaseListResponse<TagResponse>
        // A negative offset from the server is stored as 0, e.g. -1 becomes 0.
        model.offset = maxOf(0L, response.offset)
        // A null list gives an empty result and a null label becomes "". Every tag gets the same
        // colour and the fixed values 0 and 110.
        return (response.list ?: emptyList()).map { tag ->
            TagValue(
                tag.label ?: "",
                model.context.getColor(R.color.color_33e6e8f2),
                0,
                110,
            )
        }
    }

    private suspend fun runCase13(model: GalleryViewModel): Any? {
        val l = model.userId
        return LikeRepository.api().getGallery(l)
    }

    private suspend fun runCase14(media: MediaUrl): Any? {
        val body = SimpleFieldBody(media.id)
        return LikeRepository.api().submitMedia(body)
    }

    private suspend fun runCase15(body: ModifyDateBody): Any? =
        LikeRepository.api().modifyDateInfo(body)

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase16(list: ArrayList<*>): Any? {
        // An empty list returns without making a request.
        if (list.isEmpty()) {
            return emptyList<Any>()
        }
        // Uses each element's toString, e.g. [3, 7] becomes "3,7".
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
        return api.getLesson(model.lessonId)
    }

    private suspend fun runCase18(model: LikeViewModel): Any? {
        val api = LikeRepository.api()
        return api.getLikes(model.userId, model.type)
    }

    private suspend fun runCase19(response: LikelyResponse): Any? {
        val body = SimpleFieldBody(response.id)
        return LikeRepository.api().unlockLikePermission(body)
    }

    private suspend fun runCase20(loader: ResultLoader): Any? =
        loader.load()

    private suspend fun runCase21(model: MbtiViewModel): Any? =
        LikeRepository.api().getMbtiResult(model.questionnaireId)

    // Never returns normally; the listener keeps the coroutine suspended.
    private suspend fun runCase22(listener: SignalListener): Any? =
        listener.listen()

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase23(runner: TaskRunner): Any? {
        val block = tt1(runner, null, 20) as suspend CoroutineScope.() -> Any?
        coroutineScope(block)
        return Unit
    }

    private suspend fun runCase24(body: EditUserBody): Any? =
        LikeRepository.api().editUser(body)

    private suspend fun runCase25(response: NearByResponse): Any? {
        val api = LikeRepository.api()
        val body = SimpleFieldBody(response.uid)
        return api.greetUser(body)
    }

    private suspend fun runCase26(s: Function0<*>): Any? =
        s.invoke()

    private suspend fun runCase28(state: UserDetailState): Any? =
        LikeRepository.api().getUserDetail(state.userId)

    private suspend fun runCase29(item: UserItem): Any? =
        LikeRepository.fetchUser(item.user.id, false)
}
