/*
 * Pairs a QueueItem with an int priority. Ordering compares priorities ascending, so items with
 * equal priority compare as 0.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final QueueItem item;
    public final int priority;

    public PrioritizedItem(final int priority, final QueueItem item) {
        this.priority = priority;
        this.item = item;
    }

    @Override
    public final int compareTo(final Object o) {
        return Integer.compare(this.priority, ((PrioritizedItem)o).priority);
    }
}
