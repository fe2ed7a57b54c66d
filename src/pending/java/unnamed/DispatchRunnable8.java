/*
 * Carries one event to the owning DexExtractor's listener; run forwards the kind and payload fixed
 * at construction to listener.onEvent.
 */
package unnamed;

public final class DispatchRunnable8 implements Runnable {
    public final byte kind;
    public final DexExtractor owner;
    public final Object payload;


    public DispatchRunnable8(DexExtractor dexExtractor, int i, Object obj)
    {
        this.owner = dexExtractor;
        // The int is narrowed to a byte, so only its low 8 bits reach onEvent; for example, 300
        // arrives as 44.
        this.kind = (byte) i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        this.owner.listener.onEvent(this.kind, this.payload);
    }
}
