/*
 * Subclass of p20 that declares no members of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends p20 {
}
