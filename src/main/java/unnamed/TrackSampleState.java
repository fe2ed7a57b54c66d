/*
 * A per-track sample record: trackIndex and format are set when it is built, while offset, flags,
 * timeUs and lastTimeUs are public, mutable and start at zero.
 */
package unnamed;

public final class TrackSampleState {
    public final int trackIndex;
    public long offset;
    public int flags;
    public long timeUs;
    public final androidx.media3.common.Format format;
    public long lastTimeUs;

    public TrackSampleState(final int trackIndex, final androidx.media3.common.Format format) {
        super();
        this.format = format;
        this.trackIndex = trackIndex;
    }
}
