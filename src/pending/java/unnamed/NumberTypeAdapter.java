/*
 * Reads and writes JSON numbers, mapping JSON null to Java null in both directions and writing
 * non-null numbers as their toString text.
 */
package unnamed;

public class NumberTypeAdapter extends JsonTypeAdapter {

    @Override
    public final Object read(JsonReaderSource jsonReader) {
        // The null token is consumed with readNull before returning, so the reader moves past it
        // to the next token.
        if (jsonReader.peekToken() == JsonTokenKind.NULL) {
            jsonReader.readNull();
            return null;
        }
        return jsonReader.readValue();
    }

    @Override
    public final void write(JsonWriterSink jsonWriter, Object obj) {
        // A cast of null succeeds, so null reaches writeNull, while a non-Number object throws
        // ClassCastException here.
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            // For example, Integer 42 passes "42" and Double 2.5 passes "2.5" to writeValue.
            jsonWriter.writeValue(number.toString());
        }
    }
}
