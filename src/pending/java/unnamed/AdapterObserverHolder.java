/*
 * Bundles a RecyclerView adapter with its helper objects, and registers a DataObserver bound to
 * this holder on the adapter during construction.
 */
package unnamed;

public final class AdapterObserverHolder {
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final SharedHelper callbacks;
    /**
     * Seeded from the adapter's item count at construction, before the observer is registered.
     */
    public int cachedItemCount;
    public final MultiRoleHelperLibrary helper;
    public final DeviceIdHelper viewPool;

    public AdapterObserverHolder(androidx.recyclerview.widget.RecyclerView.Adapter adapter, SharedHelper callbacks, VariantHolder weakHelper, DeviceIdHelper viewPool) {
        DataObserver dataObserver = new DataObserver(this, (byte) 3);
        this.adapter = adapter;
        this.callbacks = callbacks;
        weakHelper.getClass();
        this.helper = new MultiRoleHelperLibrary(weakHelper, this);
        this.viewPool = viewPool;
        this.cachedItemCount = adapter.getItemCount();
        // Registration comes after every field is assigned, so the observer is only attached to a
        // fully built holder.
        adapter.registerAdapterDataObserver(dataObserver);
    }
}
