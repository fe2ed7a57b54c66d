/*
 * Holds one shared TaggedHolder built from the five short keys nm, c, o, tr and hd.
 */
package unnamed;

public abstract class FieldKeys {
    public static final TaggedHolder keyNames = TaggedHolder.escapeAll("nm", "c", "o", "tr", "hd");
}
