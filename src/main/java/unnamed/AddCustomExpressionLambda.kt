/*
 * Adds picked media as custom expressions through the view model, showing a loading state around
 * the work. The chosen ids are sorted on the server first, then each Uri is copied to cache,
 * uploaded with a thumbnail and registered with createEmoji. Per-item failures go to handleError
 * without stopping the loop. Afterwards the full expression list is fetched again and posted to
 * albums.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.teltezo.aircraft.common.http.request.CreateExpressionBody
import com.teltezo.aircraft.common.http.request.SortAlbumBody
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

internal suspend operator fun ExpressionManagerViewModel.invoke(
    loading: MutableLiveDataCompat<Any>?,
    localChoose: ArrayList<Long>,
    uriList: MutableList<Uri>,
    defaultType: String,
) {
    // Loading is posted before any network call, and the cancel event is posted only after the
    // outer block succeeds.
    if (loading != null) CancelUtils.post(loading, ShowLoadingEvent)

    runCatching {
        // The sort request is skipped for an empty selection, so a pure upload makes no sort call.
        if (localChoose.isNotEmpty()) {
            LikeRepository.api().sortEmoji(
                SortAlbumBody(
                    localChoose,
                ),
            )
        }

        val handleError: (Throwable) -> Unit = this::handleError
        // Each item is uploaded on its own; a failure is reported and the rest go on.
        uriList.forEach {
            runCatching {
                // A blank detected type falls back to defaultType, so an empty result with
                // defaultType "image/gif" takes the image branch and uploads as "gif".
                val mimeType =
                    MediaFileUtils
                        .getMimeType(it)
                        .ifBlank { defaultType }
                // Only video types get "v"; images and unknown types both get "p".
                val type =
                    if (mimeType.startsWith("video")) {
                        "v"
                    } else {
                        "p"
                    }
                var thumbUrl: String? = null
                var height = 0
                var width = 0
                var thumbKey: String? = ""
                val imageUrl: String?
                val videoUrl: String?
                if (mimeType.startsWith("video")) {
                    val metadata = MediaFileUtils.getVideoMetadata(it)
                    // The limit is in milliseconds: a 6000 ms clip exceeds 5000 and throws, which
                    // the per-item runCatching reports. Missing metadata skips the check.
                    val maxDuration = 5L * 1000
                    if (metadata != null && metadata.duration > maxDuration) {
                        throw IllegalArgumentException("视频时长不能超过5秒哦")
                    }
                    val cover = metadata?.cover
                    // Without a cover, width and height stay 0 and thumbUrl stays null, so the
                    // body's url becomes "".
                    if (cover != null) {
                        val size = CommonUtils.getImageSize(cover)
                        width = size.first
                        height = size.second
                        val thumb = LikeRepository.uploadFile(cover, "video_thumb", false)
                        thumbUrl = thumb.first
                        thumbKey = thumb.second
                    }
                    val file = MediaFileUtils.copyUriToFileCache(it)
                    videoUrl =
                        try {
                            LikeRepository.uploadFile(
                                file,
                                "video",
                                false,
                            ).first
                        } finally {
                            FileUtils.delete(file)
                        }
                    imageUrl = null
                } else if (mimeType.startsWith("image")) {
                    val dst = MediaFileUtils.copyUriToFileCache(it)
                    var thumbTarget: FutureTarget<Bitmap>? = null
                    imageUrl =
                    try {
                    val size = CommonUtils.getImageSize(dst)
                    width = size.first
                    height = size.second

                    // Glide decodes the cached copy at full size. get() blocks until the bitmap is
                    // ready, and the target is kept so the finally block can release it.
                    val thumbBuffer =
                        Glide
                            .with(getApplication<android.app.Application>())
                            .asBitmap()
                            .load(dst)
                            .submit(
                                Target.SIZE_ORIGINAL,
                                Target.SIZE_ORIGINAL,
                            ).run {
                                thumbTarget = this
                                this.get()
                            }
                    // The thumbnail directory is wiped and recreated on every image, so only the
                    // latest thumbnail file is kept there.
                    val result =
                        CommonUtils.getCacheDir("thumb_gif", false).run {
                            FileUtils.delete(this)
                            this.mkdirs()
                            this.absolutePath
                        }
                    // The file is named by the current time in milliseconds, for example
                    // 1700000000000.jpg.
                    val path = "$result/${System.currentTimeMillis()}.jpg"
                    ImageUtils.save(
                        thumbBuffer,
                        FileUtils.getFileByPath(path),
                        Bitmap.CompressFormat.JPEG,
                        false,
                    )
                    val thumb =
                        LikeRepository.uploadFile(
                            File(path),
                            "video_thumb",
                            false,
                        )
                    thumbUrl = thumb.first
                    thumbKey = thumb.second

                        // The upload kind is "gif" when the mime type ends with gif and "pic"
                        // otherwise. Its first value becomes the body's gif field.
                        LikeRepository.uploadFile(
                            dst,
                            if (mimeType.endsWith("gif")) "gif" else "pic",
                            false,
                        ).first
                    } finally {
                        // The Glide target is released and the cached copy deleted whether the
                        // uploads succeed or fail. The thumbnail jpg remains until the next image
                        // wipes the directory.
                        thumbTarget?.let { Glide.with(getApplication<android.app.Application>()).clear(it) }
                        FileUtils.delete(dst)
                    }
                    videoUrl = null
                } else {
                    imageUrl = null
                    videoUrl = null
                }
                val body =
                    CreateExpressionBody(
                        gif = imageUrl,
                        height = height,
                        burn = false,
                        qnModel = thumbKey,
                        type = type,
                        url = thumbUrl ?: "",
                        video = videoUrl,
                        width = width,
                    )
                LikeRepository.api().createEmoji(body)
                CancelUtils.post(message, "已添加到自定义表情")
            }.onFailure {
                // Cancellation is rethrown so that stopping the coroutine is not reported as a
                // failure of one item.
                if (it is CancellationException) throw it
                handleError(it)
            }
        }
        // A null list is posted as empty, and the reload runs only after every item has been
        // tried.
        CancelUtils.post(albums, LikeRepository.api().listEmojis().list.orEmpty())
    }.onFailure { throw it }
    // Only reached when the whole operation succeeded.
    if (loading != null) CancelUtils.post(loading, CancelLoadingEvent)
}
