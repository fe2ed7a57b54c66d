package unnamed

import android.net.Uri
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.SortAlbumBody
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel

class AlbumPhotoUploader(
    private val target: MutableLiveDataCompat<Any?>?,
    private val albumItems: ArrayList<Any>,
    private val mediaUris: List<Uri>,
    private val viewModel: ProfileViewModel,
    private val isPrivate: Boolean,
    private val defaultMimeType: String
) {
    suspend fun upload() {
        target?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            // A sort failure aborts the whole upload before any media is sent.
            if (albumItems.isNotEmpty()) {
                LikeRepository.api().sortAlbum(SortAlbumBody(albumItems))
            }
            // Failures of a single item are reported here and do not stop the remaining uploads
            val errorHandler = ViewModelErrorHandler(viewModel, 0.toByte())
            mediaUris.forEach { uri ->
                runCatching {
                    // A blank or null MIME type falls back to defaultMimeType.
                    val mimeType = MediaFileUtils.getMimeType(uri).let { value ->
                        if (value.isNullOrBlank()) defaultMimeType else value
                    }
                    val type = if (mimeType.contains("video")) "v" else "p"
                    val size = ValueHolder2()
                    val width = IntHolder()
                    val height = IntHolder()
                    val mediaType = ValueHolder2()
                    // Preset so the non-null cast for the body holds when nothing is uploaded.
                    mediaType.value = ""
                    val videoUrl: String?
                    if (mimeType.contains("video")) {
                        val meta = MediaFileUtils.getVideoMetadata(uri)
                        // Videos longer than 30000 ms are rejected; the exception goes to
                        // errorHandler and only this item is skipped. Without metadata the check
                        // is skipped.
                        if (meta != null && meta.duration > 30000L) {
                            throw IllegalArgumentException("视频时长不能超过30秒哦")
                        }
                        val thumb = meta?.thumbFile
                        thumb?.let {
                            val imgSize = CommonUtils.getImageSize(it)
                            // The size pair's first value is taken as height and its second as
                            // width.
                            height.value = (imgSize.first as Number).toInt()
                            width.value = (imgSize.second as Number).toInt()
                            val thumbResult = LikeRepository.uploadFileImpl(it, "video_thumb", false)
                            size.value = thumbResult.first
                            mediaType.value = thumbResult.second
                        }
                        val media = MediaFileUtils.uriToFile(uri)
                        videoUrl = LikeRepository.uploadFileImpl(media, "video", false).first as String
                        FileUtil2.deleteFile(media)
                    } else if (mimeType.contains("image")) {
                        val file = MediaFileUtils.uriToFile(uri)
                        val imgSize = CommonUtils.getImageSize(file)
                        height.value = (imgSize.first as Number).toInt()
                        width.value = (imgSize.second as Number).toInt()
                        val picResult = LikeRepository.uploadFileImpl(file, "pic", false)
                        size.value = picResult.first
                        mediaType.value = picResult.second
                        FileUtil2.deleteFile(file)
                        videoUrl = null
                    } else {
                        // Neither video nor image: an entry is still created without any upload.
                        videoUrl = null
                    }
                    // Set only from a thumbnail or image upload; otherwise the cover is sent as an
                    // empty string.
                    val cover = size.value as String?
                    val body = CreateAlbumBody(
                        width.value,
                        height.value,
                        type,
                        cover ?: "",
                        videoUrl,
                        mediaType = mediaType.value as String,
                        isPrivate = isPrivate
                    )
                    LikeRepository.api().createAlbum(body)
                }.onFailure { errorHandler.invoke(it) }
            }
            Analytics.track("user-AddPhoto-done", TrackParams.EMPTY)
            UserInfoManager.getInstance().refresh(false)
            viewModel.refresh2()
        }.onFailure { throw it }
        target?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
