/*
 * Most types compare one field. Cases 4 and 5 fall back to key and then subKey on ties, and case 3
 * goes through start time, end time and then order.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

/**
 * The library orderings R8 merged into SortComparator, lines unchanged: media3's codec, sample
 * and segment orderings and guava's keyed ones. comparatorType picks both the ordering and the
 * class both arguments are cast to. SortComparator keeps the chat's, the kits' and the IM SDK's.
 */
final class SortComparatorLibrary implements Comparator {
    // Selects which ordering compare() applies.
    public final byte comparatorType;

    /**
     * Builds the codec ranking, type 6.
     */
    public SortComparatorLibrary(final CodecSelector selector) {
        super();
        this.comparatorType = 6;
    }

    public SortComparatorLibrary(byte comparatorType) {
        super();
        this.comparatorType = comparatorType;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        switch (this.comparatorType) {
            case 9: {
                return Long.compare(((TimedItem)t).timestamp, ((TimedItem)t2).timestamp);
            }
            case 8: {
                // Orders by entry position, smallest first.
                return Integer.compare(((IndexedItem)t).entry.position, ((IndexedItem)t2).entry.position);
            }
            case 6: {
                // MediaCodec-backed entries sort last, PlayerSession ones first.
                final Class type = ((CodecEntry)t).spec.type;
                // The ranks are 0 for either PlayerSession class, 1 for any other type and 2 for
                // MediaCodec. Subtracting them gives small signed values: MediaCodec against
                // another type gives 2 - 1 = 1.
                final int rank = type == MediaCodec.class ? 2 : type != PlayerSession.class && type != PlayerSessionLegacy.class ? 1 : 0;
                final Class type2 = ((CodecEntry)t2).spec.type;
                int rank2 = 0;
                if (type2 == MediaCodec.class) {
                    rank2 = 2;
                }
                else if (type2 != PlayerSession.class && type2 != PlayerSessionLegacy.class) {
                    rank2 = 1;
                }
                return rank - rank2;
            }
            case 5: {
                final SortKey sortKey = (SortKey)t;
                final SortKey sortKey2 = (SortKey)t2;
                // Every step puts t2 first, so the whole ordering is reversed: scores 3 and 5 give
                // Integer.compare(5, 3) = 1, and the score-5 item sorts first. Key and subKey ties
                // are also broken in descending order.
                int result = Integer.compare(sortKey2.score, sortKey.score);
                if (result == 0) {
                    result = sortKey2.key.compareTo(sortKey.key);
                    if (result == 0) {
                        result = sortKey2.subKey.compareTo(sortKey.subKey);
                    }
                }
                return result;
            }
            case 4: {
                final SortKey sortKey3 = (SortKey)t;
                final SortKey sortKey4 = (SortKey)t2;
                // Priority is descending, but ties fall back to key and then subKey in ascending
                // order, unlike case 5.
                int result = Integer.compare(sortKey4.priority, sortKey3.priority);
                if (result == 0) {
                    result = sortKey3.key.compareTo(sortKey4.key);
                    if (result == 0) {
                        result = sortKey3.subKey.compareTo(sortKey4.subKey);
                    }
                }
                return result;
            }
            case 3: {
                final Segment2 segment2 = (Segment2)t;
                final Segment2 segment3 = (Segment2)t2;
                final long startTime = segment2.startTime;
                final long startTime2 = segment3.startTime;
                // Compares startTime, then endTime, then order through the CompareResult chain.
                return CompareResult.root.compare(startTime, startTime2).compare(segment2.endTime, segment3.endTime).compareBy(segment2.order, segment3.order).result();
            }
            // Every unlisted value lands here, including 0 and 7, and is compared by weight,
            // smallest first. Float.compare puts NaN above every number and -0.0 below 0.0.
            default: { // case 2
                return Float.compare(((WeightedSample)t).weight, ((WeightedSample)t2).weight);
            }
            case 1: {
                // Orders by index, smallest first.
                return ((WeightedSample)t).index - ((WeightedSample)t2).index;
            }
        }
    }
}
