/*
 * Timed source that reports its duration in microseconds and its seek flags, and maps a long
 * through getUs.
 */
package unnamed;

public interface SeekableTimeline extends TimedSource  {
    long getUs(long l1);

    long getDurationUs();

    int getSeekFlags();
}
