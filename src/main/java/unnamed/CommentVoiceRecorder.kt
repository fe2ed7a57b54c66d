package unnamed

import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File

/**
 * Records a comment's voice clip from the microphone into [dir] (AAC in an .m4a file); the
 * presenter starts it on the record button's press and stops it on release.
 */
class CommentVoiceRecorder(private val dir: File) {
    private var recorder: MediaRecorder? = null
    private var startedAt = 0L

    // The clip of the last recording, null while none is kept
    var output: File? = null
        private set

    var durationMillis = 0L
        private set

    fun start() {
        stopRecording()
        dir.mkdirs()
        val file = File(dir, "voice_${System.currentTimeMillis()}.m4a")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            file.delete()
            throw e
        }
        recorder = mediaRecorder
        output = file
        startedAt = SystemClock.elapsedRealtime()
        durationMillis = 0L
    }

    fun stopRecording() {
        val mediaRecorder = recorder ?: return
        recorder = null
        durationMillis = SystemClock.elapsedRealtime() - startedAt
        // stop() throws when nothing was captured yet; such a clip is dropped
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            output?.delete()
            output = null
        }
        mediaRecorder.release()
    }

    // Stops a running recording and deletes every clip kept in the folder
    fun clear() {
        stopRecording()
        dir.listFiles()?.forEach { it.delete() }
        output = null
        durationMillis = 0L
    }
}
