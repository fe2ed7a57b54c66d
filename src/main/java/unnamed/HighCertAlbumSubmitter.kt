/*
 * Uploads each picked media Uri in turn and appends a CreateAlbumBody for it to the view model's
 * photoList. Videos upload a cover thumbnail from their metadata and then the video itself. Images
 * upload one cached copy, which serves as the cover. A failure in one item goes to a
 * ViewModelErrorHandler, so later items still run, while cancellation stops the whole loop.
 * Temporary cache copies are deleted in finally blocks whether or not the upload succeeds.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel

class HighCertAlbumSubmitter(
    private val items: List<Uri>,
    private val viewModelRef: HighCertProcessViewModel,
    private val initialPublic: Boolean,
) {
    suspend fun submit() {
        val onError = ViewModelErrorHandler(viewModelRef, 0)
        for (uri in items) {
            try {
                var mimeType = MediaFileUtils.getMimeType(uri).ifBlank { "image/*" }
                val isVideo = mimeType.startsWith("video")
                val albumType = if (isVideo) "v" else "p"

                var cover: String? = null
                var title: String? = ""
                var width = 0
                var height = 0
                var videoPath: String? = null

                if (isVideo) {
                    // If metadata is null, cover stays null and width and height stay 0, but the
                    // video itself is still uploaded.
                    MediaFileUtils.getVideoMetadata(uri)?.let { meta ->
                        if (meta.duration > 30000L) {
                            throw IllegalArgumentException("视频时长不能超过30秒哦")
                        }
                        meta.cover?.let { coverFile ->
                            val wh = CommonUtils.getImageSize(coverFile)
                            width = wh.first
                            height = wh.second
                            val result = LikeRepository.uploadFile(coverFile, "video_thumb", false)
                            cover = result.first
                            title = result.second
                        }
                    }
                    val tmpFile = MediaFileUtils.copyUriToFileCache(uri)
                    // The upload runs inside try so that finally removes the cache copy even when
                    // the upload throws.
                    val uploadResult = try {
                        LikeRepository.uploadFile(tmpFile, "video", false)
                    } finally {
                        tmpFile.delete()
                    }
                    videoPath = uploadResult.first
                } else if (mimeType.startsWith("image")) {
                    val pic = MediaFileUtils.copyUriToFileCache(uri)
                    try {
                        val wh = CommonUtils.getImageSize(pic)
                        width = wh.first
                        height = wh.second
                        val result = LikeRepository.uploadFile(pic, "pic", false)
                        cover = result.first
                        title = result.second
                    } finally {
                        pic.delete()
                    }
                }

                // The first two arguments take the second and first size components, in that order.
                val album = CreateAlbumBody(
                    height,
                    width,
                    albumType,
                    cover ?: "",
                    videoPath,
                    qnModel = title,
                    selfTag = initialPublic,
                )
                // The current list is copied (null becomes empty) and the item is appended at the
                // end. The new list is posted, so observers receive a fresh instance.
                val newList = ArrayList(viewModelRef.photoList.value.orEmpty())
                newList.add(newList.size, album)
                CancelUtils.post(viewModelRef.photoList, newList.toList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError.invoke(e)
            }
        }
    }
}
