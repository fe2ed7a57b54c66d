/*
 * Exposes seekability, duration in microseconds and seek points by time; canSkip defaults to
 * false.
 */
package unnamed;

public interface TimedSource {

  boolean isSeekable();

  long getDurationUs();

  SeekPoint getSeekPoint(long timeUs);

  default boolean canSkip() {
    return false;
  }
}
