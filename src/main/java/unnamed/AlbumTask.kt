package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The profile page's album delete confirm (TaggedLambda 24, kind 8): loading on, deleteAlbum on
 * IO, then the current user keeps the grid's albums (ids, in grid order) less the deleted one and is republished, so
 * the page redraws; a failure goes to the launching handler.
 */
class AlbumTask(
    private val state: MutableLiveDataCompat<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val albums: ArrayList<Long>,
    private val album: UserEntity.Album,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        CancelUtils.post(state, ShowLoadingEvent)
        try {
            withContext(Dispatchers.IO) { LikeRepository.api().deleteAlbum(SimpleFieldBody(album.id)) }
            val manager = UserManager.instance
            val user = manager.user
            user.albums = albums.filter { it != album.id }.mapNotNull { id -> user.albums.find { it.id == id } }.toMutableList()
            manager.update(user)
            manager.updateUser(user)
        } finally {
            CancelUtils.post(state, CancelLoadingEvent)
        }
        return Unit
    }
}
