/*
 * Wraps the app's HTTP service in suspend calls for user lookup, file upload and like, wink and
 * swipe actions. Each like change goes through IconFactory for the request or its result, and then
 * to SwipeEventRepository, so listeners hear that a user's like state changed. Uploads run on the
 * IO dispatcher. Swipes report the card's events in a coroutine that lives with the process rather
 * than with the caller.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.SwipeCardBody
import com.teltezo.aircraft.common.http.response.LikelyResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object LikeRepository {
    // StartupTask builds each on first use: 7 and 8 the OkHttp clients with and without the token
    // header, 9 the Retrofit, 10 to 12 the services on it
    @JvmField val apiHolder = LazyValue(StartupTask(10))
    @JvmField val likeApi = LazyValue(StartupTask(8))
    @JvmField val swipeApi = LazyValue(StartupTask(9))
    @JvmField val userApi = LazyValue(StartupTask(7))
    @JvmField val uploadApi = LazyValue(StartupTask(11))
    @JvmField val fileApi = LazyValue(StartupTask(12))

    /**
     * Every request in this object goes through the service on the userApi client, which is
     * created on first use.
     */
    fun api(): ApiService = apiHolder.value as ApiService

    suspend fun loadBanUsers(): Any? = withContext(Dispatchers.IO) {
        api().listBlacks(0)
    }

    /**
     * Another user's id, or forceRefresh, loads that user's detail. Your own id without
     * forceRefresh loads the self profile instead.
     */
    suspend fun fetchUser(
        userId: Long,
        forceRefresh: Boolean
    ): Any? {
        return if (userId != UserSession.userId || forceRefresh) {
            api().getUserDetail(userId)
        } else {
            api().getSelfUser(0)
        }
    }

    suspend fun uploadFileUrlDefault(file: File, path: String) = uploadFileUrl(file, path, false)

    /**
     * Runs the upload task on the IO dispatcher and returns the task's whole result.
     */
    suspend fun uploadFile(file: File, path: String, flag: Boolean) = withContext(Dispatchers.IO) {
        FileUploadTask(path, file, flag).run()
    }

    suspend fun uploadFileDefault(file: File, path: String) = uploadFile(file, path, false)

    suspend fun toggleWink(
        userId: Long,
        confirmWithdraw: suspend () -> Unit
    ) {
        // Throws IllegalArgumentException for a non-positive id or your own id, before any request
        // is made.
        require(userId > 0L && userId != UserSession.userId)
        val likedType = (fetchUser(userId, false) as UserEntity).likedType
        val sendWink: suspend () -> Unit = { getUser(LikeBody(userId)) }
        // confirmWithdraw runs before the unlike request, so if it throws, the wink stays in place
        // and no event is emitted.
        val withdrawWink: suspend () -> Unit = { confirmWithdraw(); unlike(SimpleFieldBody(userId)) }
        // A wink is sent when none is out yet, otherwise the existing one is withdrawn
        when (likedType) {
            "beLiked", "none" -> sendWink()
            "each", "liked" -> withdrawWink()
            else -> error("无法确认对方的 wink 状态")
        }
        // Emitted after either branch. An unknown likedType throws above, so nothing is emitted
        // then.
        SwipeEventRepository.instance.winkEvents.emit(Unit)
    }

    /**
     * Cancels the like through IconFactory, then tells listeners that this user's like state is
     * now "none".
     */
    suspend fun unlike(body: SimpleFieldBody) {
        IconFactory.cancelLike(body)
        SwipeEventRepository.instance.emitSwipeEvent(body.id.toLong(), "none")
    }

    suspend fun swipe(body: SwipeCardBody): Any? {
        // Swiping your own card sends no request, reports no events and returns an empty
        // LikelyResponse.
        return if (body.target == UserSession.userId) {
            LikelyResponse()
        } else {
            val result = IconFactory.refreshLike(api().changeNearsCard(body), body.target)
            val repository = SwipeEventRepository.instance
            val target = body.target
            val source = body.source
            // The card's cached events are reported in the background so the result returns at once
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                repository.reportCardEvents(target, source)
            }
            result
        }
    }

    suspend fun getUser(body: LikeBody): Any? {
        val response = api().addLike(body)
        // The event is emitted before IconFactory processes the response, so listeners hear it
        // even if that processing later fails.
        SwipeEventRepository.instance.emitSwipeEvent(
            body.id.toLong(),
            response.likedType.orEmpty()
        )
        val processed = IconFactory.processLike(response)
        return IconFactory.refreshLike(processed, body.id.toLong())
    }

    /**
     * Keeps only the first component of the upload task's result.
     */
    suspend fun uploadFileUrl(file: File, path: String, flag: Boolean) = uploadFile(file, path, flag).first
}
