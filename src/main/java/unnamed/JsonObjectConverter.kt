package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Turns a Gson tree into plain maps, lists, strings, booleans and numbers (IMPayload writes its
 * push payload through it). Whole numbers stay Long, so they are not written back as "12286.0".
 */
object JsonObjectConverter {
    @JvmStatic
    fun convert(json: JsonObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for ((key, value) in json.entrySet()) {
            map[key] = convertElement(value)
        }
        return map
    }

    private fun convertElement(element: JsonElement?): Any? = when (element) {
        null -> null
        is JsonObject -> convert(element)
        is JsonArray -> element.map { convertElement(it) }
        is JsonPrimitive -> when {
            element.isBoolean -> element.asBoolean
            element.isString -> element.asString
            else -> {
                val number = element.asNumber
                val value = number.toDouble()
                if (value == Math.rint(value) && !value.isInfinite()) number.toLong() else value
            }
        }
        else -> null // JsonNull
    }
}
