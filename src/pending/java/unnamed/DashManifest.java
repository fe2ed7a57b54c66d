/*
 * Holds the timing fields, periods and base URLs of a DASH manifest. copy builds a new manifest
 * that keeps only the representations named by a list of stream keys. Dropped periods shift the
 * start times of the later kept periods back and shorten the total duration. Period lengths come
 * from the gaps between consecutive period start times, so the periods list must be ordered by
 * start time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DashManifest implements FilterableManifest {
    public final long availableStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdateTimeMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final KeyTuple utcTiming;
    public final VariantHolder2 location;
    public final ServiceDescriptor serviceDescription;
    public final List periods;
    /**
     * Never null: an absent list becomes an empty one.
     */
    public final FrameLists baseUrls;

    public DashManifest(
            long availabilityStartTime,
            long durationMs,
            long minBufferTimeMs,
            boolean dynamic,
            long minUpdateTimeMs,
            long timeShiftBufferDepthMs,
            long suggestedPresentationDelayMs,
            long publishTimeMs,
            KeyTuple utcTiming,
            VariantHolder2 location,
            ServiceDescriptor serviceDescription,
            ArrayList periods,
            List baseUrls) {
        FrameLists urls;
        this.availableStartTimeMs = availabilityStartTime;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdateTimeMs = minUpdateTimeMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.location = location;
        this.serviceDescription = serviceDescription;
        this.periods = periods;
        if (baseUrls == null) {
            WrappingListIterator wrappingListIterator = FrameLists.EMPTY_ITERATOR;
            urls = FutureList.EMPTY;
        } else {
            urls = FrameLists.copyOf(baseUrls);
        }
        this.baseUrls = urls;
        if ((baseUrls == null || baseUrls.isEmpty()) ? false : true) {
            Uri uri = ((BaseUrlEntry) CollectionsKt.first(baseUrls)).uri;
        }
    }

    @Override
    public final Object copy(List streamKeys) {
        LinkedList splitStreamKeys = new LinkedList(streamKeys);
        // Sorting groups the keys by period, then group, then stream, which the nested loops
        // depend on to gather each group in a single pass.
        Collections.sort(splitStreamKeys);
        // Sentinel key that ends the last group
        splitStreamKeys.add(new StreamKey(-1, -1, -1));
        ArrayList periods = new ArrayList();
        long shiftMs = 0;
        // Only the first key is peeked here. A period whose index differs from it is dropped, and
        // this includes every period after the keys are used up, because the sentinel's period
        // index is -1.
        for (int i = 0; i < this.periods.size(); i++) {
            StreamKey key = (StreamKey) splitStreamKeys.peek();
            key.getClass();
            int periodIndex = key.periodIndex;
            if (periodIndex == i) {
                CachedResponse period = getPeriod(i);
                List periodAdaptationSets = period.items;
                StreamKey streamKey = (StreamKey) splitStreamKeys.poll();
                streamKey.getClass();
                int currentPeriodIndex = streamKey.periodIndex;
                ArrayList newAdaptationSets = new ArrayList();
                while (true) {
                    // Each pass of this loop builds one adaptation set from the consecutive keys
                    // that share the current period and group index.
                    int i2 = streamKey.groupIndex;
                    AdaptationGroup adaptationSet = (AdaptationGroup) periodAdaptationSets.get(i2);
                    List representations = adaptationSet.representations;
                    ArrayList newRepresentations = new ArrayList();
                    do {
                        newRepresentations.add((Representation) representations.get(streamKey.streamIndex));
                        // The sentinel guarantees that poll returns a key here even after the last
                        // real key has been used.
                        streamKey = (StreamKey) splitStreamKeys.poll();
                        streamKey.getClass();
                    } while (streamKey.periodIndex == currentPeriodIndex && streamKey.groupIndex == i2);
                    newAdaptationSets.add(new AdaptationGroup(adaptationSet.id, adaptationSet.type, newRepresentations, adaptationSet.descriptors, adaptationSet.properties, adaptationSet.extraProperties));
                    if (streamKey.periodIndex != currentPeriodIndex) {
                        // The first key of the next period is pushed back so that the outer loop's
                        // peek sees it.
                        splitStreamKeys.addFirst(streamKey);
                        // The kept period's start moves earlier by the summed length of all
                        // periods dropped before it.
                        periods.add(new CachedResponse(period.name, period.timestamp - shiftMs, newAdaptationSets, period.extraItems));
                        break;
                    }
                }
            } else {
                long periodDurationUs = getPeriodDurationUs(i);
                // A period whose length is unknown adds nothing to the shift.
                if (periodDurationUs != -9223372036854775807L) {
                    shiftMs += periodDurationUs;
                }
            }
        }
        long j = this.durationMs;
        // An unknown total duration is carried over unchanged.
        if (j != -9223372036854775807L) {
            j -= shiftMs;
        }
        return new DashManifest(availableStartTimeMs, j, this.minBufferTimeMs, dynamic, minUpdateTimeMs, timeShiftBufferDepthMs, suggestedPresentationDelayMs, publishTimeMs, utcTiming, this.location, serviceDescription, periods, this.baseUrls);
    }

    public final CachedResponse getPeriod(int index) {
        return (CachedResponse) periods.get(index);
    }

    /**
     * The last period runs to the total duration and is unknown when that duration is unknown.
     * Every other period runs to the next period's start; for starts 0, 10 and 25 with duration
     * 40, this gives lengths 10, 15 and 15.
     */
    public final long getPeriodDurationUs(int index) {
        List list = this.periods;
        if (index == list.size() - 1) {
            long j = this.durationMs;
            if (j == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return j - ((CachedResponse) list.get(index)).timestamp;
        }
        return ((CachedResponse) list.get(index + 1)).timestamp - ((CachedResponse) list.get(index)).timestamp;
    }

    public final long getPeriodDurationMs(int index) {
        return getPeriodDurationUs(index);
    }
}
