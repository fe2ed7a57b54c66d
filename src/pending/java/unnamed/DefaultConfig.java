/*
 * Final subclass of ArrayNode that adds no members of its own.
 */
package unnamed;

public final class DefaultConfig extends ArrayNode {
}
