package unnamed;

// toString steps of the data classes around a long field.
public final class DataClassHelper {
    private DataClassHelper() {
    }

    // The long, then the next field's label and its text value: the builder stays open.
    public static void appendLongThenString(long value, String label, String text, StringBuilder sb) {
        sb.append(value);
        sb.append(label);
        sb.append(text);
    }

    // The field's label, the long, then the next field's label: the builder stays open.
    public static void appendLongThenLabel(long value, String label, String nextLabel, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }
}
