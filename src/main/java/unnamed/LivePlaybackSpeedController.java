/*
 * Holds live-playback offset and speed settings and works out the effective target live offset
 * from the configured offset, an optional override and optional bounds. Every time field starts at
 * TIME_UNSET, and the speed starts at 1 within 0.97 to 1.03. When updateTargetOffset finds a new
 * value, it resets the sample and update timestamps so later measurements start fresh.
 */
package unnamed;

public final class LivePlaybackSpeedController {

    /**
     * Long.MIN_VALUE plus one, used as the marker for an unset time or offset.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final long updateIntervalMs;
    public final long targetOffsetMs;
    public long targetLiveOffsetMs;
    /**
     * An explicit offset override, {@link #TIME_UNSET} if no explicit offset was provided and the
     * offset should be determined dynamically based on the live offset.
     */
    public long targetLiveOffsetOverrideMs;

    public long minLiveOffsetMs;
    public long maxLiveOffsetMs;
    public float minSpeed;
    public float maxSpeed;
    public float currentSpeed;

    public long lastUpdateTimeMs;
    public long lastTargetOffsetMs;
    public long currentLiveOffsetMs;
    public long sampleOffsetMs;

    public long lastSampleTimeMs;

    public LivePlaybackSpeedController(long updateIntervalMs, long targetOffsetMs) {
        this.updateIntervalMs = updateIntervalMs;
        this.targetOffsetMs = targetOffsetMs;
        this.targetLiveOffsetMs = TIME_UNSET;
        this.targetLiveOffsetOverrideMs = TIME_UNSET;
        this.minLiveOffsetMs = TIME_UNSET;
        this.maxLiveOffsetMs = TIME_UNSET;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.currentSpeed = 1f;
        this.lastUpdateTimeMs = TIME_UNSET;

        this.lastTargetOffsetMs = TIME_UNSET;
        this.currentLiveOffsetMs = TIME_UNSET;
        this.sampleOffsetMs = TIME_UNSET;
        this.lastSampleTimeMs = TIME_UNSET;
    }

    public final void updateTargetOffset() {
        long newTargetOffset = TIME_UNSET;
        // With no override, the configured offset is clamped to whichever of the min and max
        // bounds are set; 3000 with a min of 5000 becomes 5000.
        if (targetLiveOffsetMs != TIME_UNSET && targetLiveOffsetOverrideMs == TIME_UNSET) {
            newTargetOffset = targetLiveOffsetMs;
            if (minLiveOffsetMs != TIME_UNSET && newTargetOffset < minLiveOffsetMs) {
                newTargetOffset = minLiveOffsetMs;
            }
            if (maxLiveOffsetMs != TIME_UNSET && newTargetOffset > maxLiveOffsetMs) {
                newTargetOffset = maxLiveOffsetMs;
            }
        } else if (targetLiveOffsetMs != TIME_UNSET) {
            newTargetOffset = minLiveOffsetMs != TIME_UNSET ? Math.max(targetLiveOffsetOverrideMs, minLiveOffsetMs) : targetLiveOffsetOverrideMs;
            newTargetOffset = maxLiveOffsetMs != TIME_UNSET ? Math.min(newTargetOffset, maxLiveOffsetMs) : newTargetOffset;
        }
        // An unchanged result returns here and keeps the current samples.
        if (lastTargetOffsetMs == newTargetOffset) {
            return;
        }
        lastTargetOffsetMs = newTargetOffset;
        currentLiveOffsetMs = newTargetOffset;
        sampleOffsetMs = TIME_UNSET;
        lastSampleTimeMs = TIME_UNSET;
        lastUpdateTimeMs = TIME_UNSET;
    }
}
