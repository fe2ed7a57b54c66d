package unnamed

import android.util.Log
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import com.teltezo.aircraft.ebox.picker.CameraActivity

/**
 * Recording events of the camera screen (kind 3, DispatchRunnable4 10's recording): once the file
 * is finalized the screen opens its result page with the same "output" extra; a failed recording
 * only clears the recording flag so the button can be held again.
 */
class JourneyAddActivity2(
    private val target: Any,
    private val kind: Byte,
) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        val activity = target as CameraActivity
        if (event !is VideoRecordEvent.Finalize) return
        activity.recording = null
        if (event.hasError()) {
            Log.e("Recorder", "Recording failed: ${event.error}", event.cause)
            activity.isRecording = false
        } else {
            activity.openResult()
        }
    }
}
