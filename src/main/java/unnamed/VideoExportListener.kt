package unnamed

import android.net.Uri
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Ends the crop screen's video export (SuspendBlock 14): a finished Transformer resumes the
 * waiting coroutine with the output file's uri, a failed one with its ExportException.
 */
class VideoExportListener(
    private val transformer: Transformer,
    private val continuation: CancellableContinuation<Any?>,
    // The view model whose export this is (its cropJob owns the waiting coroutine)
    private val model: CropVideoViewModel,
    private val output: File,
) : Transformer.Listener {

    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        transformer.removeListener(this)
        if (continuation.isActive) continuation.resume(Uri.fromFile(output))
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        transformer.removeListener(this)
        // A half-written file is no use to the caller
        output.delete()
        if (continuation.isActive) continuation.resumeWithException(exportException)
    }
}

/**
 * Stops an export whose coroutine was cancelled. Transformer must be called on the thread that
 * built it (the main thread here), while cancellation handlers run on any thread, hence the launch
 * on the caller's scope; NonCancellable lets it run although that scope is being cancelled.
 */
class VideoExportCancellation(
    private val transformer: Transformer,
    private val listener: VideoExportListener,
    private val scope: CoroutineScope,
    private val output: File,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        scope.launch(NonCancellable + Dispatchers.Main) {
            transformer.removeListener(listener)
            transformer.cancel()
            output.delete()
        }
    }
}
