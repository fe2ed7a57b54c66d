/*
 * Exposes a start and an end value as longs.
 */
package unnamed;

public interface TimeSpan {
    long getEnd();

    long getStart();
}
