package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's one Gson: message attachments, server extensions and cached models are read and
 * written with it.
 */
object JsonHelper {
    private val gson: Gson = Gson()

    @JvmStatic
    fun getInstance(): Gson = gson

    // pretty output is only used for log text
    @JvmStatic
    fun toJson(value: Any?, pretty: Boolean): String =
        if (pretty) GsonBuilder().setPrettyPrinting().create().toJson(value) else gson.toJson(value)
}
