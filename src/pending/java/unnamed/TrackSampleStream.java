/*
 * Exposes one embedded track of a ChunkStream as a SampleStream. Readiness, skips and reads go to
 * this track's SampleQueue. All are blocked while the parent has a reset pending, and skips and
 * reads are capped at the sample index that the parent's canceled chunk records for this track.
 * The first skip that moves forward, or the first read that reaches the queue, sends a single
 * downstream format-change event.
 */
package unnamed;

public final class TrackSampleStream implements SampleStream {

    public final ChunkStream parent;
    public final ChunkStream alternateParent;
    public final SampleQueue sampleQueue;
    public final int trackIndex;

    public boolean formatNotified;

    public TrackSampleStream(ChunkStream parent, ChunkStream alternateParent, SampleQueue sampleQueue, int trackIndex) {
        this.parent = parent;
        this.alternateParent = alternateParent;
        this.sampleQueue = sampleQueue;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final boolean isReady() {
        ChunkStream chunkStream = parent;
        // The queue is asked for readiness using whether the parent has finished loading.
        return !chunkStream.isPendingReset() && sampleQueue.isReady(chunkStream.loadingFinished);
    }

    @Override
    public final int skipData(long positionUs) {
        ChunkStream chunkStream = parent;
        if (chunkStream.isPendingReset()) {
            return 0;
        }
        // Track indices are shifted by one when querying the canceled chunk. If trackIndex 0 gives
        // getTrack(1) = 120 and the read index is 100, at most 20 samples are skipped.
        int skipCount = sampleQueue.getSkipCount(positionUs, chunkStream.loadingFinished);
        TrackedMediaChunk trackedMediaChunk = chunkStream.canceledChunk;
        if (trackedMediaChunk != null) {
            skipCount =
                    Math.min(
                            skipCount, trackedMediaChunk.getTrack(trackIndex + 1) - sampleQueue.getReadIndex());
        }
        sampleQueue.skip(skipCount);
        // The format event fires only when at least one sample was actually skipped.
        if (skipCount > 0) {
            emitFormat();
        }
        return skipCount;
    }

    @Override
    public final int readData(FormatHolder formatHolder, SampleBuffer sampleBuffer, int readFlags) {
        ChunkStream chunkStream = parent;
        if (chunkStream.isPendingReset()) {
            // Nothing can be read while a reset is pending.
            return -3;
        }
        TrackedMediaChunk trackedMediaChunk = chunkStream.canceledChunk;
        // Reading stops once the read index reaches the canceled chunk's limit for this track, for
        // example a limit of 50 with a read index of 50.
        if (trackedMediaChunk != null
                && trackedMediaChunk.getTrack(trackIndex + 1) <= sampleQueue.getReadIndex()) {
            return -3;
        }
        // The format is emitted before the read, whatever the read then returns.
        emitFormat();
        return sampleQueue.read(formatHolder, sampleBuffer, readFlags, chunkStream.loadingFinished);
    }

    public final void emitFormat() {
        // formatNotified is never cleared in this class, so each instance sends at most one format
        // event.
        if (!formatNotified) {
            ChunkStream chunkStream = parent;
            // Passes this track's type and format from the parent's arrays, with 0 and null for
            // the remaining arguments, and the parent's last seek position as the media time.
            chunkStream.eventDispatcher.downstreamFormatChanged(
                    chunkStream.embeddedTrackTypes[trackIndex],
                    chunkStream.embeddedTrackFormats[trackIndex],
                    0,
                    null,
                    chunkStream.lastSeekPositionUs);
            formatNotified = true;
        }
    }
}
