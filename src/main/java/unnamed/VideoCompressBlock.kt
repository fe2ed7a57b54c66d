package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The video of a burn-after-reading video message: the blank cover that buildBurnBody saved in
 * [dir] under the same millisecond name ("<millis>.jpg") is encoded into [videoName] there, so
 * the peer's placeholder plays nothing of the original. GUESS: one second long (no duration is
 * handed in; the real duration travels in the body).
 */
class VideoCompressBlock(
    private val dir: File,
    private val videoName: String,
    private val model: ChatViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {
        val cover = File(dir, videoName.substringBeforeLast('.') + ".jpg")
        val output = File(dir, videoName)
        // Transformer runs on the thread that builds it, which must have a looper.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                val transformer = Transformer.Builder(model.getApplication()).build()
                transformer.addListener(object : Transformer.Listener {
                    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                        cont.resume(output)
                    }

                    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                        cont.resumeWithException(exportException)
                    }
                })
                cont.invokeOnCancellation {
                    Handler(Looper.getMainLooper()).post {
                        transformer.cancel()
                        output.delete()
                    }
                }
                val item = MediaItem.Builder().setUri(Uri.fromFile(cover)).setImageDurationMs(1000L).build()
                transformer.start(EditedMediaItem.Builder(item).setFrameRate(30).build(), output.absolutePath)
            }
        }
    }
}
