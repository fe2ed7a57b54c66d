/*
 * Time bookkeeping with fixed start, end and duration, a mutable position, index and started flag,
 * and its own TimeQueue.
 */
package unnamed;

public final class TimeState {
    /**
     * -9223372036854775807L equals Long.MIN_VALUE + 1 and serves as the unset marker; lastUpdateUs
     * also starts with it.
     */
    public static final TimeState UNSET = new TimeState(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public long positionUs;
    public int index;
    public final TimeQueue queue;
    public boolean started;
    public long lastUpdateUs;

    public TimeState(long startUs, long endUs, long durationUs, long positionUs, int index) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.index = index;
        this.queue = new TimeQueue();
        this.lastUpdateUs = -9223372036854775807L;
    }
}
