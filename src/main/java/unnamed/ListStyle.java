/*
 * Kinds of list marker: bullets or ordered items.
 */
package unnamed;

public enum ListStyle {
    BULLET,
    ORDERED
}
