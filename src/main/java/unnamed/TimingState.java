package unnamed;

public final class TimingState {
    public long startTime;
    public float volume;
    public long endTime;

    /**
     * Defaults are Long.MIN_VALUE + 1 and -Float.MAX_VALUE, not zero.
     */
    public TimingState() {
        startTime = -9223372036854775807L;
        volume = -3.4028235E38f;
        endTime = -9223372036854775807L;
    }

    // Leaves every field at its zero default
    public TimingState(final int dummy) {
    }
}
