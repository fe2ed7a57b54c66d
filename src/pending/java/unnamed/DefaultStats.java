/*
 * Static holder initialised once at class load with an atomic int from
 * ActivityTracker.newAtomicInt(0) and two LongCounters set to 0, shared by all users.
 */
package unnamed;

public abstract class DefaultStats {
    public static final id zeroId;
    public static final LongCounter statsOne;
    public static final LongCounter statsTwo;

    static {
        id initial = ActivityTracker.newAtomicInt(0);
        zeroId = initial;

        LongCounter first = new LongCounter();
        first.value = 0L;
        statsOne = first;

        LongCounter second = new LongCounter();
        second.value = 0L;
        statsTwo = second;
    }
}
