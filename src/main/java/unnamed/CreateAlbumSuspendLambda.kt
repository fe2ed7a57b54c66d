/*
 * Turns a list of picked media URIs into album entries. Each URI is classified by MIME type,
 * copied to a cache file and uploaded, and the returned URLs and sizes become a CreateAlbumBody
 * appended to the dialog's item list. URIs are handled one after another in list order, so entries
 * appear in the order of the picks that succeed. Errors are caught per URI, so one bad file does
 * not stop the rest, while cancellation is rethrown and ends the loop.
 */
package unnamed

import android.net.Uri
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import kotlin.coroutines.cancellation.CancellationException

// Uploads each picked file and appends an album entry for it; a failing file is reported to the callback.
class CreateAlbumSuspendLambda(private val uris: List<Uri>, private val model: HighCertProcessDialog, ) {
    suspend fun run() {
        val callEnd = model.clickHandler
        uris.forEach {
            runCatching {
                val fileType = MediaFileUtils.getMimeType(it).let { type -> if (type.isBlank()) "image/*" else type }
                val postType = if (fileType.contains("video")) "v" else "p"
                // As assigned below, width holds the uploaded image or thumbnail URL, coverUrl the
                // uploaded video path, and width2 and height the pixel size.
                var coverUrl: String? = null
                var width: String? = null
                var width2 = 0
                var height = 0
                var desc = ""
                if (fileType.contains("video")) {
                    // With null metadata there is no duration check and no thumbnail, but the
                    // video itself is still uploaded. A duration of 30000 passes and 30001 throws,
                    // and that throw reaches onFailure below, so no entry is added for that file.
                    MediaFileUtils.getVideoMetadata(it)?.let { metadata ->
                        if (metadata.duration > 30000) {
                            throw IllegalArgumentException("视频时长不能超过30秒哦")
                        }
                        metadata.cover?.let { cover ->
                            val (coverHeight, coverWidth) = CommonUtils.getImageSize(cover)
                            // The size pair is read as height first, then width, the same order
                            // used for images below.
                            height = coverHeight.toInt()
                            width2 = coverWidth.toInt()
                            val (url, thumbDesc) = LikeRepository.uploadFile(cover, "video_thumb", false)
                            width = url
                            desc = thumbDesc
                        }
                    }
                    val videoFile = MediaFileUtils.copyUriToFileCache(it)
                    try {
                        val (filePath, _) = LikeRepository.uploadFile(videoFile, "video", false)
                        filePath.also { l -> coverUrl = l }
                    } finally {
                        // The temporary copy is removed whether or not the upload succeeds.
                        videoFile.delete()
                    }
                } else if (fileType.contains("image")) {
                    val imageFile = MediaFileUtils.copyUriToFileCache(it)
                    try {
                        val (imageHeight, imageWidth) = CommonUtils.getImageSize(imageFile)
                        height = imageHeight.toInt()
                        width2 = imageWidth.toInt()
                        val (url, imageDesc) = LikeRepository.uploadFile(imageFile, "pic", false)
                        width = url
                        desc = imageDesc
                    } finally {
                        imageFile.delete()
                    }
                }
                // For a type that is neither video nor image, no upload happens and the entry is
                // built with url "" and type "p".
                val createAlbumBody = CreateAlbumBody(width = width2, height = height, type = postType, url = width ?: "", video = coverUrl, qnModel = desc, selfTag = true)
                // A new list is built from the current value, or an empty one when it is null, and
                // the entry is appended at the end; index lastIndex + 1 equals size.
                CancelUtils.post(model.itemsLiveData, (model.itemsLiveData.value ?: emptyList()).toMutableList().apply { add(lastIndex + 1, createAlbumBody) }.toList())
            }.onFailure {
                // Rethrowing cancellation keeps runCatching from swallowing it; any other error
                // goes to clickHandler and the loop moves on to the next URI.
                if (it is CancellationException) throw it
                callEnd.invoke(it)
            }
        }
    }
}
