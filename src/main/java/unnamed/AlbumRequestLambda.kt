/*
 * Sends a praise request for the given album, wrapping the album id in a field body.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.SimpleFieldBody

private suspend fun AlbumRequestLambda(album: UserEntity.Album) = LikeRepository.api()
    .praiseAlbum(
        SimpleFieldBody(album.id)
    )
