/*
 * StateEntry subtype that adds a mutable length field.
 */
package unnamed;

public final class TimedState extends StateEntry {
    public long length;
}
