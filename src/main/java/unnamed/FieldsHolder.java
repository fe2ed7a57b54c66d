/*
 * Mutable holder with four object slots and one long value, and no behaviour of its own.
 */
package unnamed;

public final class FieldsHolder {
    public Object first;
    public long fourth;
    public Object second;
    public Object third;
    public Object fifth;
}
