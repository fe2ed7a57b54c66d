package unnamed;

/**
 * Where CompleteInfoMoreActivity's steps are: the step on screen (1 for the photo up to 7 for the
 * intro) and whether it is still empty, so that Next only skips it.
 */
public final class StepState {
    public final int step;
    public final boolean canSkip;

    public StepState(int step, boolean canSkip) {
        this.step = step;
        this.canSkip = canSkip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepState)) {
            return false;
        }
        StepState other = (StepState) obj;
        return this.step == other.step && this.canSkip == other.canSkip;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canSkip) + Integer.hashCode(this.step) * 31;
    }

    @Override
    public final String toString() {
        return "StepState(step=" + this.step + ", canSkip=" + this.canSkip + ")";
    }
}
