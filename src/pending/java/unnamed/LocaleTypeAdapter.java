/*
 * Converts Locale values to and from JSON strings for Gson. write emits Locale.toString, or a JSON
 * null for a null locale. read splits the string on underscores into language, country and
 * variant.
 */
package unnamed;

import java.util.Locale;
import java.util.StringTokenizer;
import com.google.gson.TypeAdapter;

public class LocaleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReaderSource jsonReaderSource) {
        if (jsonReaderSource.peek() == JsonToken.NULL) {
            jsonReaderSource.nextNull();
            return null;
        }
        String localeString = jsonReaderSource.nextString();
        StringTokenizer stringTokenizer = new StringTokenizer(localeString, "_");
        String language = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        String country = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        String variant = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        // For example, "en" gives Locale("en"), "en_US" gives language and country, and
        // "en_US_POSIX" uses all three parts. Any tokens after the third are ignored, and empty
        // tokens between adjacent underscores are skipped.
        if (country == null && variant == null) {
            return new Locale(language);
        }
        if (variant == null) {
            return new Locale(language, country);
        }
        return new Locale(language, country, variant);
    }

    @Override
    public final void write(JsonWriterSink jsonWriterSink, Object obj) {
        Locale locale = (Locale) obj;
        jsonWriterSink.value(locale == null ? null : locale.toString());
    }
}
