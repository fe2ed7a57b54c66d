/*
 * Gson adapter turning JSON values into BigDecimal and writing them back; a JSON null reads as a
 * Java null.
 */
package unnamed;

import java.math.BigDecimal;
import com.google.gson.TypeAdapter;

public class BigDecimalTypeAdapter extends TypeAdapter {

  @Override
  public final Object read(JsonReaderSource in) {
    // The null token must be consumed before returning, or the reader stays on it.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      return CommonUtils3.parseBigDecimal(s);
    } catch (NumberFormatException e) {
      // Parse failures carry the offending text and the reader path so the bad value can be
      // located.
      throw new JsonParseFailure("Failed parsing '" + s + "' as BigDecimal; at path " + in.getPath(true), e);
    }
  }

  @Override
  public final void write(JsonWriterSink out, Object value) {
    out.writeValue((BigDecimal) value);
  }
}
