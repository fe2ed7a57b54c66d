/*
 * Final FontFamily subclass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderFontFamily extends FontFamily {
}
