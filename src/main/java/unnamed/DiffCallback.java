/*
 * Supplies item comparisons for an AdapterConfig. Type 0 treats items as Strings and uses equals
 * for both identity and contents. Any other type treats them as EventSource, matching identity by
 * getId and contents by equals.
 */
package unnamed;

public final class DiffCallback extends AdapterConfig {
    /**
     * Shared instance of type 0, for lists of Strings.
     */
    public static final DiffCallback INSTANCE = new DiffCallback((byte) 0);
    public final byte type;

    public DiffCallback(byte type) {
        this.type = type;
    }

    @Override // unnamed.AdapterConfig
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                // The casts throw ClassCastException if the items aren't Strings, and a null
                // oldItem throws NullPointerException.
                return ((String) oldItem).equals((String) newItem);
            default:
                return ((EventSource) oldItem).equals((EventSource) newItem);
        }
    }

    @Override // unnamed.AdapterConfig
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                return ((String) oldItem).equals((String) newItem);
            default:
                EventSource oldSource = (EventSource) oldItem;
                EventSource newSource = (EventSource) newItem;
                return KotlinIntrinsics.areEqual(oldSource.getId(), newSource.getId());
        }
    }
}
