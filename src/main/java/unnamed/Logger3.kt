package unnamed

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app log: logcat lines, also kept in one file per day under files/log, which the log upload
 * zips.
 */
object Logger3 {
    @JvmField
    val config = LogConfig()

    private fun logDir(): File = File(AppUtils.getApplication().filesDir, "log")

    @JvmStatic
    fun log(level: Int, tag: String?, message: Any?) {
        if (!config.enabled || level < config.level) return
        val text = if (message is Array<*>) message.joinToString(" ") else message.toString()
        val logTag = if (tag.isNullOrEmpty()) config.globalTag else tag
        Log.println(level, logTag, text)
        writeToFile(level, logTag, text)
    }

    @JvmStatic
    fun logError(tag: String?, message: String?, th: Throwable?) {
        log(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(th))
    }

    // a fatal error is logged even while logging is off, so the next upload carries it
    @JvmStatic
    fun report(label: String, error: Throwable) {
        val text = label + "\n" + Log.getStackTraceString(error)
        Log.e(config.globalTag, text)
        writeToFile(Log.ERROR, config.globalTag, text)
    }

    @JvmStatic
    fun logFiles(): List<File> = logDir().listFiles()?.sortedBy { it.name } ?: emptyList()

    @Synchronized
    private fun writeToFile(level: Int, tag: String, text: String) {
        val now = Date()
        val dir = logDir()
        dir.mkdirs()
        val file = File(dir, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt")
        if (!file.exists()) {
            file.appendText(config.fileHead.values.entries.joinToString("") { "${it.key}: ${it.value}\n" } + "\n")
        }
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
        file.appendText("$time ${"VDIWEA".getOrElse(level - 2) { '?' }}/$tag: $text\n")
    }
}
