/*
 * Holds one shared, three-element list of short key strings.
 */
package unnamed;

public abstract class KeyConstants {
    public static final ConstantList KEYS = ConstantList.of("nm", "hd", "it");
}
