package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.teltezo.aircraft.common.http.request.JourneyCommentBody
import java.io.File
import kotlin.math.ceil
import kotlin.math.max

suspend fun buildCommentBody(
    draft: CommentDraft,
    commentId: Long?,
    journeyId: Long,
): JourneyCommentBody? {
    val textContent = draft.text
    val attachment = draft.attachment

    // Invalid drafts throw instead of returning null. The 200-character limit is checked on the
    // untrimmed text, so leading and trailing whitespace counts toward it.
    if (textContent.isBlank() && attachment == null) {
        throw IllegalArgumentException("请输入评论或添加语音、图片")
        return null
    }
    if (textContent.length > 200) {
        throw IllegalArgumentException("评论不能超过200字")
        return null
    }

    val trimmedContent = textContent.trim().toString()

    var resUrl: String? = null
    var localFileToUpload: File? = null

    if (attachment != null) {
        val uri = Uri.parse(attachment.source)

        val isImage = attachment.type == "IMAGE"
        // Upload copies made here are deleted afterwards; original file:// sources are kept
        var sourceFileForCleanup: File? = null

        if (isImage) {
            val cacheFile = MediaFileUtils.copyUriToDirectory(uri, "comment_upload")
            var compressedFile: File? = null
            var bitmap: Bitmap? = null
            var scaledBitmap: Bitmap? = null

            try {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(cacheFile.path, options)

                // The bounds-only decode fills outWidth and outHeight without allocating pixels.
                // Non-positive sizes mean the copy cannot be decoded as an image.
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    throw IllegalArgumentException("无法读取图片，请重新选择")
                }

                // Halve the decode size until the longer side fits
                val maxSize = 2048
                var sampleSize = 1
                // Integer division picks the smallest power of two that brings the longer side
                // down to 2048 or less. For example, 5000x3000 gives 5000 at 1, 2500 at 2 and 1250
                // at 4, so the sample size is 4.
                while (max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
                    sampleSize *= 2
                }

                val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }

                bitmap = BitmapFactory.decodeFile(cacheFile.path, decodeOptions)
                    ?: throw IllegalArgumentException("无法读取图片，请重新选择")

                val matrix = Matrix()
                val exif = ExifInterface(cacheFile)
                // A missing orientation tag defaults to 1, and 1 or any unlisted value leaves the
                // matrix as identity.
                when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                    6 -> matrix.setRotate(90f)
                    3 -> matrix.setRotate(180f)
                    8 -> matrix.setRotate(-90f)
                    5 -> {
                        matrix.setRotate(90f)
                        matrix.postScale(-1f, 1f)
                    }
                    7 -> {
                        matrix.setRotate(-90f)
                        matrix.postScale(-1f, 1f)
                    }
                    4 -> matrix.setScale(1f, -1f)
                    2 -> matrix.setScale(-1f, 1f)
                }

                // With an identity matrix this call can return the same bitmap instance. That is
                // why both cleanup paths compare the two bitmaps before recycling, so the same
                // bitmap is not recycled twice.
                scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                // The JPEG is written beside the cached copy.
                compressedFile = File.createTempFile("comment_image_", ".jpg", cacheFile.parentFile)

                compressedFile.outputStream().use { stream ->
                    val success = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    if (!success) throw IllegalArgumentException("图片处理失败")
                }

            } catch (e: Throwable) {
                if (e is Exception) {
                    compressedFile?.delete()
                }
                if (scaledBitmap != bitmap) {
                    scaledBitmap?.recycle()
                }
                bitmap?.recycle()
                cacheFile.delete()
                throw e
            }

            if (scaledBitmap != bitmap) {
                scaledBitmap?.recycle()
            }
            bitmap?.recycle()
            // On success the cached copy is no longer needed, and the compressed JPEG becomes both
            // the upload source and the file deleted after upload.
            cacheFile.delete()
            localFileToUpload = compressedFile!!
            sourceFileForCleanup = compressedFile
        } else {
            if (uri.scheme == "file") {
                val path = uri.path
                if (path == null) {
                    throw IllegalArgumentException("Required value was null.")
                    return null
                }
                localFileToUpload = File(path)
            } else {
                localFileToUpload = MediaFileUtils.copyUriToDirectory(uri, "comment_upload")
                sourceFileForCleanup = localFileToUpload
            }
        }

        val uploadType = if (isImage) {
            "pic"
        } else {
            // The extension check ignores case, so "clip.M4A" gives "m4a", while a name with no
            // extension gives "audio".
            if (localFileToUpload.name.substringAfterLast('.', "").equals("m4a", true)) "m4a" else "audio"
        }

        try {
            resUrl = LikeRepository.uploadFileUrl(localFileToUpload, uploadType, true)
        } finally {
            // Cleanup runs even when the upload throws, and the exception then propagates out of
            // this function.
            sourceFileForCleanup?.delete()
        }
    }

    return JourneyCommentBody(
        mediaType = attachment?.type,
        mediaUrl = resUrl,
        mediaDuration = if (attachment != null && attachment.type == "VOICE" && attachment.durationMillis > 0) {
            // The voice duration is rounded up to whole seconds, so 1500 ms becomes 2. A duration
            // of zero or less, or a non-voice attachment, sends null.
            ceil(attachment.durationMillis / 1000.0).toInt()
        } else {
            null
        },
        commentId = commentId,
        content = trimmedContent,
        journeyId = journeyId,
    )
}
