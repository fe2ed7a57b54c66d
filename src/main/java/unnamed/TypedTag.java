/*
 * An immutable holder for a single type byte set at construction.
 */
package unnamed;

public final class TypedTag {
    public final byte type;

    public TypedTag(byte type) {
        this.type = type;
    }
}
