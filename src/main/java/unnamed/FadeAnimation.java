package unnamed;

public final class FadeAnimation {
    public long startTime = 0;
    public long endTime = 0;
    public long secondStageStart = 0;
    public short fadeInDuration;
    public int secondStageDuration;
    public float secondStageWeight = 0.0f;
    public float startValue = 0.0f;
    public float endValue = 0.0f;
    public short priority;

    // Ramps up to half during the first stage; once the second stage has started,
    // goes from (1 - weight) up to 1 over its duration.
    public final float getAlpha(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        // A negative secondStageStart keeps the first stage running indefinitely.
        long stageStart = this.secondStageStart;
        if (stageStart >= 0 && time >= stageStart) {
            // Progress is clamped, so alpha holds at 1 after the stage ends.
            float progress = androidx.core.math.MathUtils.clamp(((float) (time - stageStart)) / ((float) this.secondStageDuration), 0.0f, 1.0f);
            float weight = this.secondStageWeight;
            // With weight 0.3 the second stage starts at 0.7 and reaches 1 after
            // secondStageDuration.
            return (progress * weight) + (1.0f - weight);
        } else {
            return androidx.core.math.MathUtils.clamp(((float) (time - start)) / ((float) this.fadeInDuration), 0.0f, 1.0f) * 0.5f;
        }
    }
}
