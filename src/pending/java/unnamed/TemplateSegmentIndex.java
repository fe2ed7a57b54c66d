/*
 * Segment index whose count and URLs come from a segment timeline when one is present, otherwise
 * from a start number, an explicit last number or the period length divided by the segment
 * duration. Initialization and segment URIs are built from two templates using the representation
 * format's values.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentIndex extends MultiSegmentIndexBase {
    public final ActivityResultCallback2 startTemplate;
    public final ActivityResultCallback2 numberTemplate;
    public final long segmentCount;

    public TemplateSegmentIndex(UriRange initialization, long timescale, long presentationTimeOffset,
                                long startNumber, long segmentCount, long segmentDuration,
                                List segmentTimeline, long availabilityTimeOffset, ActivityResultCallback2 numberTemplate, ActivityResultCallback2 startTemplate,
                                long timeShiftBufferDepth, long periodStartUnixTime) {
        super(initialization, timescale, presentationTimeOffset, startNumber, segmentDuration, segmentTimeline,
                availabilityTimeOffset, timeShiftBufferDepth, periodStartUnixTime);
        // The ninth argument is stored in startTemplate and the tenth in numberTemplate.
        this.startTemplate = numberTemplate;
        this.numberTemplate = startTemplate;
        this.segmentCount = segmentCount;
    }

    @Override
    public final SegmentIndexBase copy() {
        long timeShift = this.timeShiftBufferDepthUs;
        long periodStartUnix = this.periodStartUnixTimeUs;
        // copy passes startTemplate ninth and numberTemplate tenth, so the constructor's crossed
        // storing puts each template back in its own field.
        return new TemplateSegmentIndex(this.initialization, this.timescale, this.presentationTimeOffset, this.startNumber, this.segmentCount,
                this.duration, this.segmentTimeline, this.availabilityTimeOffsetUs, this.startTemplate, this.numberTemplate, timeShift, periodStartUnix);
    }

    @Override
    public final UriRange getInitialization(TrackRepresentation representation) {
        ActivityResultCallback2 startTemplate = this.startTemplate;
        // With startTemplate set, the initialization URI is built for segment number 0 at time 0;
        // otherwise the fixed initialization range is returned.
        if (startTemplate != null) {
            androidx.media3.common.Format format = representation.format;
            return new UriRange(startTemplate.buildUri(format.k, 0L, format.a, 0L), 0L, -1L);
        }
        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        List list = this.segmentTimeline;
        if (list != null) {
            return list.size();
        }
        final long segmentCount = this.segmentCount;
        // segmentCount is treated as the last segment number, so startNumber 1 and segmentCount 10
        // give 10 segments.
        if (segmentCount != -1L) {
            return (segmentCount - this.startNumber) + 1;
        }
        // Unless the duration is the sentinel -9223372036854775807, the count is
        // ceil(periodDurationUs × timescale ÷ (duration × 1,000,000)), computed in BigInteger to
        // avoid long overflow; 10,000,000 µs, timescale 1000 and duration 4000 give 2.5, rounded
        // up to 3.
        if (periodDurationUs != -9223372036854775807L) {
            BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger denominator = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            final RoundingMode ceiling = RoundingMode.CEILING;
            int sdkVersion = PlatformInfo.sdkVersion;
            // Scale 0 with CEILING leaves a whole number, so toBigIntegerExact cannot fail here.
            return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, ceiling).toBigIntegerExact().longValue();
        }
        return -1L;
    }

    @Override
    public final UriRange getSegmentUrl(BaseRepresentation representation, long segmentNum) {
        List list = this.segmentTimeline;
        long startNumber = this.startNumber;
        // A timeline supplies the start time of entry segmentNum - startNumber; otherwise the time
        // is (segmentNum - startNumber) × duration, so startNumber 1, duration 4000 and segment 3
        // give 8000.
        long segmentTime = list != null
                ? ((SegmentTimelineEntry) list.get((int) (segmentNum - startNumber))).startTime
                : (segmentNum - startNumber) * this.duration;
        androidx.media3.common.Format format = representation.format;
        String formatId = format.a;
        int bandwidth = format.k;
        return new UriRange(this.numberTemplate.buildUri(bandwidth, segmentNum, formatId, segmentTime), 0L, -1L);
    }
}
