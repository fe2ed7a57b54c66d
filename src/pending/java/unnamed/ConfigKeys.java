/*
 * Holds one shared TaggedHolder that escapeAll builds from six key names.
 */
package unnamed;

public abstract class ConfigKeys {
    public static final TaggedHolder keys = TaggedHolder.escapeAll("nm", "c", "o", "fillEnabled", "r", "hd");
}
