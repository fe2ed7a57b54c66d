/*
 * A single-method interface whose provide() returns an Object each time it is called.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
