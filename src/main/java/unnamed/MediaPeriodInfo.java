package unnamed;

import com.google.common.base.Preconditions;

public final class MediaPeriodInfo {
    public final VersionedKey periodId;
    public final long startPositionUs;
    public final long requestedPositionUs;
    public final long endPositionUs;

    /**
     * hasNextAd and hasPostroll each require isFinal. isLastInTimeline excludes all three of those
     * flags.
     */
    public MediaPeriodInfo(VersionedKey versionedKey, long j, long j2, long j3, long j4, boolean z, boolean z2, boolean z3, boolean z4) {
        Preconditions.checkArgument(!z4 || z2);
        Preconditions.checkArgument(!z3 || z2);
        Preconditions.checkArgument(!z || (!z2 && !z3 && !z4));
        this.periodId = versionedKey;
        this.startPositionUs = j;
        this.requestedPositionUs = j2;
        this.durationUs = j3;
        this.endPositionUs = j4;
        this.isLastInTimeline = z;
        this.isFinal = z2;
        this.hasPostroll = z3;
        this.hasNextAd = z4;
    }

    /**
     * Returns this instance when nothing changes, so identity comparisons stay cheap.
     */
    public final MediaPeriodInfo withDurationUs(long j) {
        if (j == this.durationUs) {
            return this;
        }
        boolean hasPostroll = this.hasPostroll;
        boolean hasNextAd = this.hasNextAd;
        return new MediaPeriodInfo(this.periodId, this.startPositionUs, this.requestedPositionUs, j, this.endPositionUs, this.isLastInTimeline, this.isFinal, hasPostroll, hasNextAd);
    }

    public final MediaPeriodInfo withPositions(long j, long j2) {
        if (j == this.startPositionUs && j2 == this.requestedPositionUs) {
            return this;
        }
        boolean hasPostroll = this.hasPostroll;
        boolean hasNextAd = this.hasNextAd;
        return new MediaPeriodInfo(this.periodId, j, j2, this.durationUs, this.endPositionUs, this.isLastInTimeline, this.isFinal, hasPostroll, hasNextAd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal.
        if (obj != null && MediaPeriodInfo.class == obj.getClass()) {
            MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) obj;
            // requestedPositionUs is left out of equality.
            if (this.startPositionUs == mediaPeriodInfo.startPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.isLastInTimeline == mediaPeriodInfo.isLastInTimeline && this.isFinal == mediaPeriodInfo.isFinal && this.hasPostroll == mediaPeriodInfo.hasPostroll && this.hasNextAd == mediaPeriodInfo.hasNextAd && this.periodId.equals(mediaPeriodInfo.periodId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, dropping its high 32 bits. requestedPositionUs is left out to
        // stay consistent with equals.
        return ((((((((((((((this.periodId.hashCode() + 527) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.endPositionUs)) * 31) + (this.isLastInTimeline ? 1 : 0)) * 31) + (this.isFinal ? 1 : 0)) * 31) + (this.hasPostroll ? 1 : 0)) * 31) + (this.hasNextAd ? 1 : 0);
    }

    public final long durationUs;
    public final boolean isLastInTimeline;
    public final boolean isFinal;
    public final boolean hasPostroll;
    public final boolean hasNextAd;
}
