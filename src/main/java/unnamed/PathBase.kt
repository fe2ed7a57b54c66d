package unnamed

import android.util.Log

/**
 * The line sink of HttpLoggingInterceptor (debug builds only): every line goes to logcat under
 * the tag OkHttp. ResultCallback3 keeps one (kind 17) as a holder target.
 */
open class PathBase(val kind: Byte = 0) {

    companion object {
        @JvmStatic
        fun log(message: String) {
            Log.i("OkHttp", message)
        }
    }
}
