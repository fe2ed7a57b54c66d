/*
 * Sends the album's id to the repository API's praiseAlbum call and returns that response
 * unchanged.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.SimpleFieldBody

class AlbumDetailFetcher(private val album: UserEntity.Album) {
    suspend fun fetch(): Any? {
        return LikeRepository.api().praiseAlbum(SimpleFieldBody(album.id))
    }
}
