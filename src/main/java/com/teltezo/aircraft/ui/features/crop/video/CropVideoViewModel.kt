package com.teltezo.aircraft.ui.features.crop.video

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import com.teltezo.aircraft.common.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.FrameExtractor
import unnamed.FrameRequest
import unnamed.GifExportCoroutine
import unnamed.MutableLiveDataCompat
import unnamed.SuspendBlock

/**
 * The crop page's video (CROP_VIDEO_EXTRA_SOURCE), its length, the timeline's frames and the
 * export of the chosen range, as a GIF (CROP_VIDEO_EXTRA_EXPORT_AS_GIF) or as a video clip.
 */
class CropVideoViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var videoUri: Uri = Uri.EMPTY

    @JvmField
    var exportAsGif = false

    @JvmField
    var durationMs = 0L

    lateinit var mediaItem: MediaItem

    // The timeline's frames: SuspendDispatchLambda 8 serves the newest request with the extractor.
    @JvmField
    var frameExtractor: FrameExtractor? = null

    @JvmField
    var previewRequest: FrameRequest? = null

    @JvmField
    var previewJob: Job? = null

    @JvmField
    val extractedTimes: MutableSet<Long> = HashSet()

    @JvmField
    val frames = MutableLiveDataCompat<Any>()

    // GIF encoding progress (GifExportCoroutine), video export progress, and the final
    // Result<CropVideoResult> that ends the page.
    @JvmField
    val exportResult = MutableLiveDataCompat<Float>()

    @JvmField
    val progress = MutableLiveDataCompat<Float>()

    @JvmField
    val exportState = MutableLiveDataCompat<Any>()

    @JvmField
    var cropJob: Job? = null

    override fun onNewIntent(intent: Intent, bundle: Bundle?, firstIntent: Boolean) {
        videoUri = intent.getParcelableExtra("CROP_VIDEO_EXTRA_SOURCE") ?: Uri.EMPTY
        exportAsGif = intent.getBooleanExtra("CROP_VIDEO_EXTRA_EXPORT_AS_GIF", false)
        mediaItem = MediaItem.fromUri(videoUri)
        frameExtractor = FrameExtractor(FrameExtractor.Configuration(getApplication(), mediaItem))
        val retriever = MediaMetadataRetriever()
        durationMs = try {
            retriever.setDataSource(getApplication<Application>(), videoUri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }

    override fun onCleared() {
        frameExtractor?.close()
        super.onCleared()
    }

    fun createOutputFile(gif: Boolean): File =
        File(getApplication<Application>().cacheDir, "crop_${System.currentTimeMillis()}.${if (gif) "gif" else "mp4"}")

    @Suppress("UNCHECKED_CAST")
    suspend fun saveClip(range: LongRange, file: File): Uri =
        withContext(Dispatchers.Default, GifExportCoroutine(range, this, file, null) as suspend CoroutineScope.() -> Uri?)
            ?: throw IllegalStateException("GIF 导出失败：没有可用帧")

    // The range is cut by the media item's clipping; SuspendBlock 14 runs the Transformer.
    suspend fun exportClip(range: LongRange, file: File): Uri = coroutineScope {
        val clipping = MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(range.first)
            .setEndPositionMs(range.last + 1)
            .build()
        val clip = mediaItem.buildUpon().setClippingConfiguration(clipping).build()
        SuspendBlock(14, null, this@CropVideoViewModel, clip, file)(this) as Uri
    }
}
