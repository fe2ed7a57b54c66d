/*
 * Gson type adapter that reads and writes java.sql.Time as 12-hour text such as "03:15:42 PM" in
 * an English locale. FACTORY supplies it only when the requested raw type is Time. JSON null maps
 * to a null Time in both directions. A parse failure becomes a JsonParseFailure that includes the
 * reader path.
 */
package unnamed;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final ResultFactory2 FACTORY = new ResultFactory2() {
        @Override
        public final TypeAdapter createSession(Gson gson, TypeToken typeToken) {
            // Returning null for any other type lets Gson go on to other factories.
            return typeToken.getRawType() == Time.class ? new SqlTimeAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so read and write touch it only inside synchronized
     * (this).
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public final Object read(JsonReaderSource jsonReaderSource) {
        if (jsonReaderSource.peek() == JsonToken.NULL) {
            jsonReaderSource.nextNull();
            return null;
        }
        String text = jsonReaderSource.nextString();
        Time time;
        synchronized (this) {
            // The zone is saved before parsing and restored in finally, so a parse, whether it
            // succeeds or fails, cannot leave the shared format with a different zone.
            TimeZone timeZone = this.format.getTimeZone();
            try {
                Date date = this.format.parse(text);
                time = new Time(date.getTime());
            } catch (ParseException e) {
                throw new JsonParseFailure("Failed parsing '" + text + "' as SQL Time; at path " + jsonReaderSource.getPath(true), e);
            } finally {
                this.format.setTimeZone(timeZone);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriterSink jsonWriterSink, Object obj) {
        Time time = (Time) obj;
        if (time == null) {
            jsonWriterSink.nullValue();
            return;
        }
        String format;
        synchronized (this) {
            format = this.format.format(time);
        }
        jsonWriterSink.value(format);
    }
}
