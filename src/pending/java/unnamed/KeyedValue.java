/*
 * Holds a string value and an int index; the two static field names are the base-36 forms of 0 and
 * 1, namely "0" and "1".
 */
package unnamed;

public final class KeyedValue implements Bundleable {
    public static final String FIELD_FIRST;
    public static final String FIELD_SECOND;
    public final String value;
    public final int index;

    static {
        FIELD_FIRST = Integer.toString(0, 36);
        FIELD_SECOND = Integer.toString(1, 36);
    }

    public KeyedValue(String value, int index) {
        this.value = value;
        this.index = index;
    }
}
