/*
 * Immutable description of one media period: its id, start, requested and end positions, duration,
 * and four flags. The constructor checks how the flags may combine. The with-methods return the
 * same object when nothing changes and otherwise build a modified copy, which passes through the
 * same checks. Equality and hashing cover the same fields, and both leave out requestedPositionUs.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class MediaPeriodInfo {
    public final VersionedKey periodId;
    public final long startPositionUs;
    public final long requestedPositionUs;
    public final long endPositionUs;

    public MediaPeriodInfo(VersionedKey periodId, long startPositionUs, long requestedPositionUs, long durationUs, long endPositionUs, boolean isLastInTimeline, boolean isFinal, boolean hasPostroll, boolean hasNextAd) {
        // Invariants: hasNextAd and hasPostroll each require isFinal, and isLastInTimeline
        // requires isFinal, hasPostroll and hasNextAd all to be false. A violation makes Guava's
        // checkArgument throw IllegalArgumentException.
        Preconditions.checkArgument(!hasNextAd || isFinal);
        Preconditions.checkArgument(!hasPostroll || isFinal);
        Preconditions.checkArgument(!isLastInTimeline || (!isFinal && !hasPostroll && !hasNextAd));
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isLastInTimeline = isLastInTimeline;
        this.isFinal = isFinal;
        this.hasPostroll = hasPostroll;
        this.hasNextAd = hasNextAd;
    }

    /**
     * Returns this when the duration is unchanged. Otherwise every other field is copied into a
     * new instance, and the constructor checks run again.
     */
    public final MediaPeriodInfo withDurationUs(long newDurationUs) {
        if (newDurationUs == this.durationUs) {
            return this;
        }
        boolean hasPostroll = this.hasPostroll;
        boolean hasNextAd = this.hasNextAd;
        return new MediaPeriodInfo(this.periodId, this.startPositionUs, this.requestedPositionUs, newDurationUs, this.endPositionUs, this.isLastInTimeline, this.isFinal, hasPostroll, hasNextAd);
    }

    /**
     * Same copy-on-change rule, but both positions are replaced together, so a change to either
     * one yields a new instance.
     */
    public final MediaPeriodInfo withPositions(long newStartPositionUs, long newRequestedPositionUs) {
        if (newStartPositionUs == this.startPositionUs && newRequestedPositionUs == this.requestedPositionUs) {
            return this;
        }
        boolean hasPostroll = this.hasPostroll;
        boolean hasNextAd = this.hasNextAd;
        return new MediaPeriodInfo(this.periodId, newStartPositionUs, newRequestedPositionUs, this.durationUs, this.endPositionUs, this.isLastInTimeline, this.isFinal, hasPostroll, hasNextAd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && MediaPeriodInfo.class == other.getClass()) {
            MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) other;
            // requestedPositionUs is not compared, so two instances that differ only there are
            // equal. periodId is compared last, after the primitive fields.
            if (this.startPositionUs == mediaPeriodInfo.startPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.isLastInTimeline == mediaPeriodInfo.isLastInTimeline && this.isFinal == mediaPeriodInfo.isFinal && this.hasPostroll == mediaPeriodInfo.hasPostroll && this.hasNextAd == mediaPeriodInfo.hasNextAd && this.periodId.equals(mediaPeriodInfo.periodId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 = 527 and folds in the same fields equals compares. Each long is cast
        // to int, which keeps only its low 32 bits, so for example 4294967297 and 1 contribute the
        // same value.
        return ((((((((((((((this.periodId.hashCode() + 527) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.endPositionUs)) * 31) + (this.isLastInTimeline ? 1 : 0)) * 31) + (this.isFinal ? 1 : 0)) * 31) + (this.hasPostroll ? 1 : 0)) * 31) + (this.hasNextAd ? 1 : 0);
    }

    public final long durationUs;
    public final boolean isLastInTimeline;
    public final boolean isFinal;
    public final boolean hasPostroll;
    public final boolean hasNextAd;
}
