/*
 * Immutable snapshot of sample and keyframe lists with a start and end time; EMPTY is a shared
 * instance with no entries and zero times.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleMetadata {
    public static final SampleMetadata EMPTY;
    public final List samples;
    public final List keyframes;
    public final long startTimeUs;
    public final long endTimeUs;

    public SampleMetadata(
            List samples,
            long j,
            List keyframes,
            long k) {
        // Each list is copied before wrapping, so later changes to the caller's lists don't show
        // here. A null list throws NullPointerException from the ArrayList constructor.
        this.samples = Collections.unmodifiableList(new ArrayList(samples));
        this.startTimeUs = j;
        this.keyframes = Collections.unmodifiableList(new ArrayList(keyframes));
        this.endTimeUs = k;
    }

    static {
        SampleMetadata sampleMetadata = new SampleMetadata(Collections.EMPTY_LIST, 0L, Collections.EMPTY_LIST, 0L);
        EMPTY = sampleMetadata;
    }
}
