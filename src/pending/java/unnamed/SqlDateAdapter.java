/*
 * Gson adapter that reads and writes java.sql.Date values as text in the pattern MMM d, yyyy,
 * mapping JSON null to null in both directions. FACTORY hands out a new adapter only for that
 * exact raw type.
 */
package unnamed;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class SqlDateAdapter extends TypeAdapter {
    public static final ResultFactory2 FACTORY = new ResultFactory2() {
        @Override
        public final TypeAdapter createSession(Gson gson, TypeToken typeToken) {
            if (typeToken.getRawType() != Date.class) {
                return null;
            }
            return new SqlDateAdapter();
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every use locks on the adapter; month names follow
     * the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public final Object read(JsonReaderSource jsonReaderSource) {
        if (jsonReaderSource.peek() == JsonToken.NULL) {
            jsonReaderSource.nextNull();
            return null;
        }
        String dateString = jsonReaderSource.nextString();
        synchronized (this) {
            // The zone is saved here and restored in finally, so parsing cannot leave the shared
            // format in a different zone for later calls.
            TimeZone timeZone = this.format.getTimeZone();
            try {
                try {
                    return new Date(this.format.parse(dateString).getTime());
                } catch (ParseException e) {
                    // Text that cannot be parsed fails with the input and its JSON path in the
                    // message.
                    throw new JsonParseFailure("Failed parsing '" + dateString + "' as SQL Date; at path " + jsonReaderSource.getPath(true), e);
                }
            } finally {
                this.format.setTimeZone(timeZone);
            }
        }
    }

    @Override
    public final void write(JsonWriterSink jsonWriterSink, Object obj) {
        String format;
        Date date = (Date) obj;
        if (date == null) {
            jsonWriterSink.nullValue();
            return;
        }
        synchronized (this) {
            format = this.format.format(date);
        }
        jsonWriterSink.value(format);
    }
}
