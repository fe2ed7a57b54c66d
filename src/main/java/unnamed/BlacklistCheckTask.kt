/*
 * Posts requestBody as JSON to a fixed endpoint on a background thread and hands the outcome to
 * callback through AsyncTask. doInBackground returns the joined response body on HTTP 200, the
 * text "HTTP Error: " plus the code for any other status, and null when an exception is thrown.
 * onPostExecute passes that value on unchanged.
 */
package unnamed

import android.os.AsyncTask
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

@Suppress("DEPRECATION")
class BlacklistCheckTask(
    private val requestBody: String,
    private val callback: (String?) -> Unit
) : AsyncTask<Void, Void, String?>() {

    override fun doInBackground(vararg params: Void): String? {
        var connection: HttpURLConnection? = null
        try {
            val url = URL("https://beauty-sdk.example/singleshopServer/admin/beautysdkEnterprise/api/isBlacks")
            val conn = url.openConnection() as HttpURLConnection
            connection = conn
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Accept", "application/json")
            conn.doOutput = true
            val outputStream = DataOutputStream(conn.outputStream)
            outputStream.use {
                // Kotlin's toByteArray encodes as UTF-8 by default.
                it.write(requestBody.toByteArray())
                it.flush()
            }
            val responseCode = conn.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?
                reader.use { r ->
                    while (r.readLine().also { line = it } != null) {
                        response.append(line)
                    }
                }
                return response.toString()
            } else {
                return "HTTP Error: $responseCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This also runs before both returns above, so the connection is released before the
            // result reaches onPostExecute.
            connection?.disconnect()
        }
        // Reached only when an exception was caught.
        return null
    }

    override fun onPostExecute(result: String?) {
        callback.invoke(result)
    }
}
