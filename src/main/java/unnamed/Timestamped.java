/*
 * Exposes one long timestamp through a single getter.
 */
package unnamed;

public interface Timestamped {
    long getTimestamp();
}
