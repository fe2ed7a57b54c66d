/*
 * OkHttp interceptor that fails before sending when there is no connected network, and turns
 * failed JSON error responses into ApiException. Without a connection it posts a toast to the main
 * thread and throws IOException. For an unsuccessful response with a JSON content type, it reads a
 * copy of the body; if that parses to an object with a code field, it throws ApiException with the
 * code and desc text, and for the code auth.token it clears the user session first. All other
 * responses are returned unchanged.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.teltezo.aircraft.i18n.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class NetworkErrorInterceptor : Interceptor {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager: ConnectivityManager? = AppUtils.getApplication()
            .getSystemService("connectivity") as ConnectivityManager?
        if (!(connectivityManager?.activeNetworkInfo?.isConnected == true)) {
            // Interception can run off the main thread, so the toast goes through the main-looper
            // handler.
            mainHandler.post { ToastUtils2.showToast(AppUtils.getApplication(), StringResources.getString(R.string.net_work_error)) }
            throw IOException(StringResources.getString(R.string.net_work_error))
        }

        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            val contentType = response.header("Content-Type", null)
            if (contentType != null && !StringUtils4.isBlank(contentType) && StringUtils4.contains(contentType, "application/json", false)) {
                val body = response.body!!
                val mediaType = body.contentType()
                val charset = mediaType?.charset(null) ?: kotlin.text.Charsets.UTF_8
                val source = body.source()
                // Asking for Long.MAX_VALUE bytes buffers the whole body, so the clone below holds
                // all of it.
                source.request(Long.MAX_VALUE)
                // Read a copy of the buffered body so the original response stays readable
                val bodyText = source.buffer.clone().readString(charset)
                // A body that is not a JSON object gives null, and the response is then returned
                // as is.
                val json = try {
                    JSONObject(bodyText)
                } catch (_: Throwable) {
                    null
                }

                if (json != null && json.has("code")) {
                    val code = json.optString("code")
                    val message = json.optString("desc") ?: ""

                    if (code == "auth.token") {
                        UserManager.instance.clearSession()
                    }

                    val exception = ApiException(message)
                    exception.responseCode = ""
                    exception.responseMsg = message
                    exception.originalJson = bodyText
                    exception.responseCode = code
                    exception.responseMsg = message
                    throw exception
                }
            }
        }
        return response
    }
}
