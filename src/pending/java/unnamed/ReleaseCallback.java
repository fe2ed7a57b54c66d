/*
 * A listener that, on onPageLoaded, completes its FutureCompleter with null and then registers
 * itself as the listener of the manager. That step casts the manager to CameraInfo2, which throws
 * if the manager is any other class.
 */
package unnamed;

public final class ReleaseCallback extends ItemChangeListener {
    public final FutureCompleter owner;
    public final CameraInfoBase manager;

    public ReleaseCallback(FutureCompleter futureCompleter, CameraInfoBase cameraInfoBase) {
        this.owner = futureCompleter;
        this.manager = cameraInfoBase;
    }

    @Override // unnamed.ItemChangeListener
    public final void onPageLoaded(int i, TimestampedRecord timestampedRecord) {
        this.owner.set(null);
        ((CameraInfo2) this.manager).setListener(this);
    }
}
