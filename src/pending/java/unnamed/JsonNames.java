/*
 * Builds a single shared TaggedHolder from five fixed short keys through TaggedHolder.escapeAll,
 * once, when the class loads.
 */
package unnamed;

public abstract class JsonNames {
    public static final TaggedHolder NAMES;

    static {
        NAMES = TaggedHolder.escapeAll("nm", "p", "s", "r", "hd");
    }
}
