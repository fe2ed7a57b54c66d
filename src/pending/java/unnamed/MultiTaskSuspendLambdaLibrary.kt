package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The library bodies R8 merged into MultiTaskSuspendLambda's file: CanHub cropper's crop job
 * (BitmapCroppingWorkerJob) and load job (BitmapLoadingWorkerJob). They run the cropper's private
 * helpers, have no public form and no app job runs them, so they wait here beside the library
 * copies, lines unchanged. The cropper's own CropImageView runs its jobs.
 */
// 执行图片解码和裁剪操作
private suspend fun CoroutineScope.runImageCrop(task: BitmapCropper) {
    try {
        if (isActive) {
            val sourceUri = task.sourceUri
            val sampled: SampledBitmap = if (sourceUri != null) {
                CropUtils.decodeUri(
                    task.context, sourceUri, task.cropPoints, task.degreesRotated, task.orgWidth, task.orgHeight,
                    task.fixAspectRatio, task.aspectRatioX, task.aspectRatioY, task.reqWidth, task.reqHeight,
                    task.flipHorizontally, task.flipVertically
                )
            } else {
                val bitmap = task.bitmap
                if (bitmap == null) {
                    // With neither a source uri nor a bitmap, the callback gets an empty result
                    // with no error and sample size 1.
                    task.execute(CropResult(null, null, null, 1))
                    return
                }
                CropUtils.decodeBitmap(bitmap, task.cropPoints, task.degreesRotated, task.fixAspectRatio, task.aspectRatioX, task.aspectRatioY, task.flipHorizontally, task.flipVertically)
            }

            val processedBitmap = CropUtils.rotateAndFlip(sampled.bitmap, task.reqWidth, task.reqHeight, task.options)

            // 在 IO 线程保存裁剪结果并回调
            launch(Dispatchers.IO) {
                val outputUri = MediaUtils.saveCroppedImage(task.context, processedBitmap)
                task.execute(CropResult(processedBitmap, outputUri, null, sampled.sampleSize))
            }
        }
    } catch (e: Exception) {
        task.execute(CropResult(null, null, e, 1))
    }
}

// 执行图片解码和EXIF判断
private suspend fun CoroutineScope.decodeImageWithExif(task: ImageLoadTask) {
    try {
        // 检查协程是否被取消
        if (!isActive) return

        val sampled = CropUtils.loadSampled(task.context, task.uri, task.width, task.height)

        // Checked again after the decode so a task cancelled meanwhile never publishes.
        if (!isActive) return

        val bitmap = sampled.bitmap

        // 获取 EXIF 信息，读取失败时按无 EXIF 处理
        val exifData = try {
            task.context.contentResolver.openInputStream(task.uri)?.use { inputStream ->
                androidx.exifinterface.media.ExifInterface(inputStream)
            }
        } catch (e: Throwable) {
            null
        }

        val orientation = exifData?.let { exif ->
            val orientationCode = exif.getAttributeInt(
                androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
            )

            // TRANSPOSE is treated as 90 degrees plus a horizontal flip, and TRANSVERSE as 90
            // degrees plus a vertical flip.
            val rotation = when (orientationCode) {
                androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180
                androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSPOSE,
                androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90,
                androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSVERSE -> 90
                androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            val flipH = orientationCode == androidx.exifinterface.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
                    orientationCode == androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSPOSE
            val flipV = orientationCode == androidx.exifinterface.media.ExifInterface.ORIENTATION_FLIP_VERTICAL ||
                    orientationCode == androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSVERSE

            // The bitmap is not rotated here. Degrees and flips travel with the result.
            ImageOrientation(bitmap, rotation, flipH, flipV)
        } ?: ImageOrientation(bitmap, 0, false, false)

        val result = ImageResult(
            task.uri, orientation.bitmap, sampled.sampleSize,
            orientation.degrees, orientation.flipH, orientation.flipV, null
        )
        withContext(Dispatchers.Main) { task.publish(result) }
    } catch (e: Exception) {
        // A failed load reports sample size 0, while a failed crop reports 1.
        val result = ImageResult(task.uri, null, 0, 0, false, false, e)
        withContext(Dispatchers.Main) { task.publish(result) }
    }
}
