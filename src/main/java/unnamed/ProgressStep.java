/*
 * Value pairing a step number with a total; two instances are equal when both ints match.
 */
package unnamed;

public final class ProgressStep {
    public final int step;
    public final int total;

    public ProgressStep(int step, int total) {
        this.step = step;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStep)) {
            return false;
        }
        ProgressStep progressStep = (ProgressStep) obj;
        if (this.step != progressStep.step) {
            return false;
        }
        return this.total == progressStep.total;
    }

    @Override
    public final int hashCode() {
        // Computed as step*31 + total: step 2 and total 5 give 67, while 5 and 2 give 157, so
        // order matters.
        return Integer.hashCode(this.total) + Integer.hashCode(this.step) * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.formatTwoInts(this.step, this.total, "Step(step=", ", total=", ")").toString();
    }
}
