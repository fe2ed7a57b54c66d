package unnamed;

// Reads one value from a JSON reader; scale applies to numbers.
public interface HeaderParser {
    Object parse(JsonReader reader, float scale);
}
