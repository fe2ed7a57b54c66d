package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson adapter for a Long field the server may send as a number or as text: numeric text is read
 * as its value, blank or non-numeric text as null.
 */
class LongConverter : TypeAdapter<Long?>() {
    override fun write(out: JsonWriter, value: Long?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Long? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // nextString also returns a JSON number as its text
        return reader.nextString().trim().toBigDecimalOrNull()?.toLong()
    }
}
