/*
 * Uploads a batch of picked media as album entries in one suspend call, with a loading indicator
 * posted to the optional target around the work. It first saves the album order when ids are
 * given, then, for each Uri, uploads an image, or a video plus its cover frame, and creates an
 * album record from the upload results. Afterwards it records an analytics event and refreshes the
 * user and view-model data.
 */
package unnamed

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.SortAlbumBody
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class AlbumPhotoUploader(
    private val target: MutableLiveDataCompat<Any?>?,
    private val albumItems: ArrayList<Long>,
    private val mediaUris: List<Uri>,
    private val viewModel: ProfileViewModel,
    private val isPrivate: Boolean,
    private val defaultMimeType: String
) {
    suspend fun upload() {
        // Posted before any network call and balanced by exactly one cancel event, either on
        // failure or after success.
        target?.let { CancelUtils.post(it, ShowLoadingEvent) }
        // Catches failures of the sort call and of the final tracking and refresh steps; per-item
        // failures never reach it.
        runCatching {
            if (albumItems.isNotEmpty()) {
                LikeRepository.api().sortAlbum(SortAlbumBody(albumItems))
            }
            // Failures of a single item are reported here and do not stop the remaining uploads
            val errorHandler = ViewModelErrorHandler(viewModel, 0.toByte())
            mediaUris.forEach { uri ->
                runCatching {
                    // A null or blank detected type falls back to the caller's default, so every
                    // item gets a type.
                    val mimeType = MediaFileUtils.getMimeType(uri).let { value ->
                        if (value.isNullOrBlank()) defaultMimeType else value
                    }
                    // A type that is neither video nor image still produces a record, typed "p",
                    // with zero width and height and an empty cover.
                    val type = if (mimeType.contains("video")) "v" else "p"
                    val size = ValueHolder2()
                    val width = Ref.IntRef()
                    val height = Ref.IntRef()
                    val mediaType = ValueHolder2()
                    mediaType.value = ""
                    val videoUrl: String?
                    if (mimeType.contains("video")) {
                        val meta = MediaFileUtils.getVideoMetadata(uri)
                        // Missing metadata skips the length check; for example, a 30001 ms clip is
                        // rejected and reported, while exactly 30000 ms passes.
                        if (meta != null && meta.duration > 30000L) {
                            throw IllegalArgumentException("视频时长不能超过30秒哦")
                        }
                        val thumb = meta?.cover
                        thumb?.let {
                            val imgSize = CommonUtils.getImageSize(it)
                            // The first element of the size pair is stored as height and the
                            // second as width.
                            height.element = (imgSize.first as Number).toInt()
                            width.element = (imgSize.second as Number).toInt()
                            val thumbResult = LikeRepository.uploadFile(it, "video_thumb", false)
                            // The first upload result becomes the cover URL, and the second
                            // becomes qnModel.
                            size.value = thumbResult.first
                            mediaType.value = thumbResult.second
                        }
                        val media = MediaFileUtils.copyUriToFileCache(uri)
                        // The cached copy is deleted even when the upload throws.
                        videoUrl = try {
                            LikeRepository.uploadFile(media, "video", false).first as String
                        } finally {
                            FileUtils.delete(media)
                        }
                    } else if (mimeType.contains("image")) {
                        val file = MediaFileUtils.copyUriToFileCache(uri)
                        try {
                            val imgSize = CommonUtils.getImageSize(file)
                            height.element = (imgSize.first as Number).toInt()
                            width.element = (imgSize.second as Number).toInt()
                            val picResult = LikeRepository.uploadFile(file, "pic", false)
                            size.value = picResult.first
                            mediaType.value = picResult.second
                        } finally {
                            FileUtils.delete(file)
                        }
                        videoUrl = null
                    } else {
                        videoUrl = null
                    }
                    // No cover means the thumbnail was absent or the item was neither image nor
                    // video, so an empty string is sent.
                    val cover = size.value as String?
                    val body = CreateAlbumBody(
                        width.element,
                        height.element,
                        type,
                        cover ?: "",
                        videoUrl,
                        qnModel = mediaType.value as String,
                        selfTag = isPrivate
                    )
                    LikeRepository.api().createAlbum(body)
                }.onFailure {
                    // Rethrows so coroutine cancellation stops the loop instead of being reported
                    // as an item error.
                    if (it is CancellationException) throw it
                    errorHandler.invoke(it)
                }
            }
            Analytics.track("user-AddPhoto-done", emptyMap<String, Any>())
            UserManager.refresh(null, 0)
            viewModel.refresh2()
        }.onFailure {
            // Hides the loading indicator before the failure propagates, so it is not left
            // showing.
            target?.let { t -> CancelUtils.post(t, CancelLoadingEvent) }
            throw it
        }
        target?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
