package unnamed;

/**
 * Type 0 treats items as strings. Any other type treats them as EventSource values.
 */
public final class DiffCallback extends AdapterConfig {
    public static final DiffCallback INSTANCE = new DiffCallback((byte) 0);
    public final byte type;

    public DiffCallback(byte b) {
        this.type = b;
    }

    @Override // unnamed.AdapterConfig
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((String) obj).equals((String) obj2);
            default:
                return ((EventSource) obj).equals((EventSource) obj2);
        }
    }

    /**
     * For EventSource, item identity uses only getId(), while content uses equals(). An item with
     * the same id but different content is therefore seen as updated, not replaced.
     */
    @Override // unnamed.AdapterConfig
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((String) obj).equals((String) obj2);
            default:
                EventSource eventSource = (EventSource) obj;
                EventSource eventSource2 = (EventSource) obj2;
                return KotlinIntrinsics.areEqual(eventSource.getId(), eventSource2.getId());
        }
    }
}
