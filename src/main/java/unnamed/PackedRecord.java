/*
 * Immutable record of a sequence number, a count and an enabled flag.
 */
package unnamed;

public final class PackedRecord {
    public final short sequence;
    public final boolean enabled;
    public final int count;

    public PackedRecord(int sequence, int count, boolean enabled) {
        // Narrowed to short, so 70000 is stored as 4464.
        this.sequence = (short) sequence;
        this.enabled = enabled;
        this.count = count;
    }
}
