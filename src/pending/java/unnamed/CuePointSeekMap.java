/*
 * Builds a seek index from the cue points of one track. Each cue supplies a time and a byte
 * offset, and each entry's size and duration are the gaps to the next cue. The last cue that is
 * kept stretches to the end of the segment content and to the total duration. Seeks go through the
 * resulting CueIndex, or to the start when the track has no cues.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements TimedSource {

    public final SparseArray<List<CuePoint>> tracks;
    public final CueIndex cueIndex;
    public final long durationUs;
    public final int trackId;

    public CuePointSeekMap(SparseArray tracks, long durationUs, int trackId, long segmentContentPosition, long segmentContentSize) {
        this.tracks = tracks;
        this.durationUs = durationUs;
        this.trackId = trackId;

        List<CuePoint> cuePoints = (List<CuePoint>) tracks.get(trackId);

        // With no cues for the track, cueIndex stays null, so getSeekPoint answers with the start
        // and isSeekable returns false.
        if (cuePoints == null || cuePoints.isEmpty()) {
            cueIndex = null;

            return;
        }

        int cuePointsSize = cuePoints.size();
        int[] sizes = new int[cuePointsSize];
        long[] offsets = new long[cuePointsSize];
        long[] durationsUs = new long[cuePointsSize];
        long[] timesUs = new long[cuePointsSize];

        for (int i = 0; i < cuePointsSize; i++) {
            CuePoint cuePoint = cuePoints.get(i);

            timesUs[i] = cuePoint.timeUs;
            offsets[i] = cuePoint.position;
        }

        // Example: cues at 0 µs with offset 100 and at 2000000 µs with offset 5100 give entry 0 a
        // size of 5000 bytes and a duration of 2000000 µs.
        for (int i = 0; i < cuePointsSize - 1; i++) {
            sizes[i] = (int) (offsets[i + 1] - offsets[i]);
            durationsUs[i] = timesUs[i + 1] - timesUs[i];
        }

        int lastIndex = cuePointsSize - 1;
        // Steps back over trailing cues at or past the total duration, but index 0 is always kept.
        while (lastIndex > 0 && timesUs[lastIndex] >= durationUs) {
            lastIndex--;
        }

        // Example: content starting at 1000 with size 9000 and a last offset of 5100 gives a last
        // size of 4900 bytes.
        sizes[lastIndex] = (int) (segmentContentPosition + segmentContentSize - offsets[lastIndex]);
        durationsUs[lastIndex] = durationUs - timesUs[lastIndex];

        if (lastIndex < cuePointsSize - 1) {
            ToastUtils2.warn(
                    "MatroskaExtractor",
                    "Discarding trailing cue points with timestamps greater than total duration.");

            // Shrink lists to lastIndex + 1
            int newSize = lastIndex + 1;
            // The arrays are truncated so the discarded cues never enter the index.
            sizes = Arrays.copyOf(sizes, newSize);
            offsets = Arrays.copyOf(offsets, newSize);
            durationsUs = Arrays.copyOf(durationsUs, newSize);
            timesUs = Arrays.copyOf(timesUs, newSize);
        }

        cueIndex = new CueIndex(sizes, offsets, durationsUs, timesUs);
    }

    @Override
    public final pm4 getSeekPoint(long timeUs) {
        return cueIndex != null ? cueIndex.getSeekPoint(timeUs) : new pm4(TimeRange.START, TimeRange.START);
    }

    @Override
    public final boolean isSeekable() {
        // This re-reads the shared sparse array rather than checking cueIndex.
        List<CuePoint> cuePoints = (List<CuePoint>) tracks.get(this.trackId);
        return cuePoints != null && !cuePoints.isEmpty();
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
