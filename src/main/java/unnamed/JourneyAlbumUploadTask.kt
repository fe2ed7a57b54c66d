/*
 * Uploads each picked media URI in order and appends one album entry per item to the view model.
 * Each URI is sorted as video or image by MIME type. A video uploads its cover frame and a cached
 * copy of the file, and an image uploads a cached copy. The results are wrapped in a
 * CreateAlbumBody and passed to appendTripMedias. A loading event is posted before the loop and
 * cancelled after it.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel

class JourneyAlbumUploadTask(
    private val loadingEvent: MutableLiveDataCompat<Any>?,
    private val uris: List<Uri>,
    private val viewModel: JourneyAddViewModel,
    private val selfTag: Boolean,
    private val albumName: String
) {
    suspend fun run() {
        loadingEvent?.postValue(ShowLoadingEvent)

        runCatching {
            // One handler is built before the loop and shared by every item. Each failing item
            // calls it with its throwable.
            val onError: (Throwable) -> Any? = ViewModelErrorHandler(viewModel, 0)
            for (uri in uris) {
                // A failing item is reported and the remaining items are still processed
                runCatching {
                    // A blank MIME type falls back to albumName for the video/image test.
                    val uriMimeType = MediaFileUtils.getMimeType(uri).ifBlank { albumName }
                    val isVideo = uriMimeType.startsWith("video")
                    // Any type not starting with "video" gets "p". A type that is neither video
                    // nor image uploads nothing and yields an entry with an empty url and 0×0
                    // size.
                    val type = if (isVideo) "v" else "p"
                    var url: String? = null
                    var fileKey: String? = null
                    var videoUrl: String? = null
                    var width = 0
                    var height = 0
                    if (isVideo) {
                        val videoMetadata = MediaFileUtils.getVideoMetadata(uri)
                        // Only clips longer than 30,000 ms are rejected. A null metadata result
                        // skips both this check and the cover upload.
                        if (videoMetadata != null && videoMetadata.duration > 30_000L) {
                            throw IllegalArgumentException("视频时长不能超过30秒哦")
                        }
                        val coverFile = videoMetadata?.cover

                        if (coverFile != null) {
                            val size = CommonUtils.getImageSize(coverFile)
                            // getImageSize returns width first and height second.
                            width = size.first
                            height = size.second

                            val uploaded = LikeRepository.uploadFile(
                                file = coverFile,
                                path = "video_thumb",
                                flag = true
                            )
                            // The first pair element is the uploaded URL and the second is the
                            // file key.
                            url = uploaded.first
                            fileKey = uploaded.second
                        }

                        val videoFile = MediaFileUtils.copyUriToFileCache(uri)
                        val uploadedVideo = try {
                            LikeRepository.uploadFile(
                                file = videoFile,
                                path = "video",
                                flag = true
                            )
                        } finally {
                            // The temporary copy is removed once the upload returns or throws.
                            videoFile.delete()
                        }
                        // Only the video's URL is kept. The file key stored in the body stays the
                        // cover's key.
                        videoUrl = uploadedVideo.first
                    } else if (uriMimeType.startsWith("image")) {
                        val coverFile = MediaFileUtils.copyUriToFileCache(uri)
                        val size = CommonUtils.getImageSize(coverFile)
                        width = size.first
                        height = size.second

                        val uploaded = try {
                            LikeRepository.uploadFile(
                                file = coverFile,
                                path = "pic",
                                flag = true
                            )
                        } finally {
                            coverFile.delete()
                        }
                        url = uploaded.first
                        fileKey = uploaded.second
                    }
                    val trip = CreateAlbumBody(
                        width = width,
                        height = height,
                        type = type,
                        url = url ?: "",
                        video = videoUrl,
                        qnModel = fileKey,
                        selfTag = selfTag
                    )
                    viewModel.appendTripMedias(arrayOf(trip))
                    // indexOf returns the first match. For uris [a, b, a], the third item computes
                    // 0 == 2 and posts false, so only an unrepeated last URI posts true.
                    viewModel.anonymousToggled.postValue(uris.indexOf(uri) == uris.size - 1)
                }.exceptionOrNull()?.let {
                    // Cancellation is rethrown rather than reported, so the loop stops and the
                    // outer getOrThrow propagates it.
                    if (it is CancellationException) throw it
                    onError(it)
                }
            }
        }.getOrThrow()

        loadingEvent?.postValue(CancelLoadingEvent)
    }
}
