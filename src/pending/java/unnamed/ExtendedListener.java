/*
 * Extends Provider2 without adding methods, giving implementers a distinct type to declare.
 */
package unnamed;

public interface ExtendedListener extends Provider2 {
}
