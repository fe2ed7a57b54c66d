/*
 * Holds a TaggedHolder built by escapeAll from six short key strings.
 */
package unnamed;

public abstract class JsonKeys2 {
    public static final TaggedHolder keyOptions =
            TaggedHolder.escapeAll("s", "e", "o", "nm", "m", "hd");
}
