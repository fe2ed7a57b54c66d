/*
 * Holds two shared TaggedHolder constants, built from the key names "ef" and "ty", "v".
 */
package unnamed;

public abstract class JsonKeys {
    public static final TaggedHolder efKeys = TaggedHolder.escapeAll("ef");
    public static final TaggedHolder tyKeys = TaggedHolder.escapeAll("ty", "v");
}
