/*
 * Downloads url into destination with a blocking OkHttp call. It streams the body to the file in
 * 64 KiB chunks and reports (downloaded, total) on the Main dispatcher. execute() and the stream
 * reads block the calling thread. When the scope stops being active, the loop ends after the
 * current read, leaving a partial file.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlinx.coroutines.isActive

/**
 * 文件下载器，使用OkHttp进行流式文件下载，支持进度回调。
 *
 * @property url 下载地址
 * @property destination 文件保存目标位置
 * @property progressCallback 进度回调，在主线程调用，参数为(已下载字节数, 总字节数)，单位：字节
 */
class FileDownloader(
    private val url: String,
    private val destination: File,
    private val progressCallback: (downloaded: Long, total: Long) -> Unit,
) {
    /*
     * 以 Accept-Encoding: identity 请求下载地址，
     * 通过 FileOutputStream 将响应流以 65536 字节缓冲区分块写入文件。
     * 距上次报告至少 50ms 或已下载完毕时报告进度；协程不再活跃时停止读取。
     */
    suspend fun download(coroutineScope: CoroutineScope) {
        val request = Request.Builder()
            .url(url)
            .header("Accept-Encoding", "identity")
            .build()
        val response = AppUpdateManager.downloadClient.value.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            throw Exception("HTTP下载失败，状态码: ${response.code}")
        }

        val body = response.body
        // contentLength is -1 when the size is unknown, so the completion check below never
        // matches and only the 50 ms rule triggers reports.
        val totalBytes = body.contentLength()
        val buffer = ByteArray(65536)

        var bytesRead = 0
        var totalDownloaded: Long = 0L

        var lastUpdateTime = 0L

        body.byteStream().use { inputStream ->
            FileOutputStream(destination).use { fos ->
                while (true) {
                    bytesRead = inputStream.read(buffer)
                    // Activity is checked only after a read returns, so a slow read is not
                    // interrupted by this check.
                    if (bytesRead == -1 || !coroutineScope.isActive) break

                    fos.write(buffer, 0, bytesRead)

                    totalDownloaded += bytesRead

                    val currentTime = System.currentTimeMillis()

                    // lastUpdateTime starts at 0, so the first chunk always reports. For example,
                    // with chunks arriving every 10 ms, roughly every fifth chunk reports, and the
                    // chunk that reaches the total always reports.
                    if (currentTime - lastUpdateTime >= 50L || totalDownloaded == totalBytes) {
                        withContext(Dispatchers.Main) {
                            progressCallback(totalDownloaded, totalBytes)
                        }
                        lastUpdateTime = currentTime
                    }
                }
                fos.flush()
            }
        }
    }
}
