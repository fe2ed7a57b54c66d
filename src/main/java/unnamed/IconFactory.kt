package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.LikelyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request and result steps of LikeRepository's like, unlike and swipe calls.
 */
object IconFactory {
    suspend fun cancelLike(body: SimpleFieldBody): LikelyResponse = LikeRepository.api().cancelLike(body)

    // The like's own liked type is the one its user now shows
    fun processLike(response: LikelyResponse): LikelyResponse {
        response.user?.likedType = response.likedType
        return response
    }

    // The target's new liked type reaches the collectors of the swipe events; a wink answered
    // "each" has made it mutual, and the chat-created page opens (route 7)
    suspend fun refreshLike(response: LikelyResponse, userId: Long): LikelyResponse {
        response.likedType?.let { SwipeEventRepository.instance.emitSwipeEvent(userId, it) }
        if (response.likedType == "each") {
            withContext(Dispatchers.Main, SuspendDispatchLambda(response.user, response, null, 2) as suspend CoroutineScope.() -> Any?)
        }
        return response
    }
}
