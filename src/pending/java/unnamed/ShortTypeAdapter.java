/*
 * Reads and writes JSON numbers as Short values; JSON null passes through as null in both
 * directions.
 */
package unnamed;

public class ShortTypeAdapter extends wf5 {
    public ShortTypeAdapter() {
    }

    @Override
    public final void c(JsonWriterSink writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
        } else {
            // Narrowed to short before writing, so 70000 is written as 4464.
            writer.value((long) number.shortValue());
        }
    }

    @Override
    public final Object b(JsonReaderSource reader) {
        if (reader.peek() != px2.NULL) {
            int value;
            try {
                value = reader.nextInt();
            } catch (NumberFormatException e) {
                throw new JsonParseFailure(e);
            }
            // Accepts -32768 to 65535. Values above 32767 wrap in the cast, so 40000 becomes
            // -25536, while 70000 throws with the JSON path.
            if (value > 65535 || value < -32768) {
                throw new JsonParseFailure(StringBuilderOpener.open(value, "Lossy conversion from ", " to short; at path ")
                        .append(reader.getPath(true)).toString());
            }
            short shortValue = (short) value;
            return Short.valueOf(shortValue);
        }
        reader.nextNull();
        return null;
    }
}
