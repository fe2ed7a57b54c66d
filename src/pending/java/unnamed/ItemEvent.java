/*
 * Immutable event holding two ItemRef values, first and second, exactly as they were passed in.
 */
package unnamed;

public final class ItemEvent implements Event2 {
    public final ItemRef first;
    public final ItemRef second;

    public ItemEvent(ItemRef first, ItemRef second) {
        this.first = first;
        this.second = second;
    }
}
