/*
 * JSON adapter for a nullable long that maps JSON null to Java null in both directions.
 */
package unnamed;

public class LongTypeAdapter extends JsonValueAdapter {

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.consumeNull();
            return null;
        } else {
            // A token that cannot be read as a long is rethrown as JsonParseFailure.
            try {
                return reader.readLong();
            } catch (NumberFormatException e) {
                throw new JsonParseFailure(e);
            }
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            // Any Number is accepted and narrowed with longValue, so 2.9 is written as 2.
            writer.writeLong(((Number)value).longValue());
        }
    }
}
