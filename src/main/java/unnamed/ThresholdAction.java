/*
 * Immutable record of a minimum count, a maximum count and the callback stored with them.
 */
package unnamed;

public final class ThresholdAction {
    public final int minCount;
    public final int maxCount;
    public final Callback6 onTrigger;

    public ThresholdAction(final int minCount, final int maxCount, final Callback6 callback) {
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.onTrigger = callback;
    }
}
