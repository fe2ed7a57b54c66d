/*
 * A Gson adapter for Boolean. A JSON null reads as null. Writing passes the value's string form to
 * M, and a null Boolean becomes the string "null".
 */
package unnamed;

import com.google.gson.TypeAdapter;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return Boolean.valueOf(jsonReader.Y());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Boolean bool = (Boolean) obj;
        jsonWriter.M(bool == null ? "null" : bool.toString());
    }
}
