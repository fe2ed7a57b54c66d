/*
 * Abstract media chunk that adds start and end times, kept separate from the range times passed to
 * the superclass, plus a mutable output holder and a track index table.
 */
package unnamed;

public abstract class TrackedMediaChunk extends BoundedMediaChunk {
    public final long endTimeUs;
    public TaggedHolder chunkOutput;
    public final long startTimeUs;
    public int[] trackIndices;

    public TrackedMediaChunk(DataSourceHolder dataSourceHolder, DataSourceInfo dataSourceInfo, androidx.media3.common.Format format, int selectionReason, Object selectionData, long rangeStartUs, long rangeEndUs, long startTimeUs, long endTimeUs, long sequence) {
        super(dataSourceHolder, dataSourceInfo, format, selectionReason, selectionData, rangeStartUs, rangeEndUs, sequence, null);
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    /**
     * Maps a track id through trackIndices. Throws NullPointerException while the table is unset
     * and ArrayIndexOutOfBoundsException for an id outside it.
     */
    public final int getTrack(int trackId) {
        int[] indices = this.trackIndices;
        indices.getClass();
        return indices[trackId];
    }
}
