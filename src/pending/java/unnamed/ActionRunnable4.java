/*
 * A runnable whose action byte decides the work. Action 0 only notifies the loader's callbacks.
 * Any other value first prepares each DRM format adapter with the loader's session, then marks the
 * loader loaded and notifies.
 */
package unnamed;

public final class ActionRunnable4 implements Runnable {
    public final ResourceLoader owner;
    public final byte action;

    public ActionRunnable4(ResourceLoader layer, byte action) {
        this.action = action;
        this.owner = layer;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.owner.notifyCallbacks();
                return;
            default:
                ResourceLoader resourceLoader = this.owner;
                DrmFormatAdapter[] formatAdapterArr = resourceLoader.adapters;
                for (DrmFormatAdapter formatAdapter : formatAdapterArr) {
                    formatAdapter.prepare(resourceLoader.session);
                }
                // The flag is set only after every adapter is prepared and before the callbacks
                // run, so they see it as true; if prepare throws, it stays false.
                resourceLoader.loaded = true;
                resourceLoader.notifyCallbacks();
                return;
        }
    }
}
