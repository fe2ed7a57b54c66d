/*
 * Wraps a ScreenFlash so that a clear happens only when a flash is marked pending, all under one
 * lock. clear delegates to completePendingClear, which clears the inner flash or logs a message,
 * then resets the pending flag.
 */
package unnamed;

public final class ScreenFlashWrapper implements ScreenFlash {

    public final ScreenFlash screenFlash;
    public boolean flashPending;
    public final Object lock;

    public ScreenFlashWrapper(ScreenFlash screenFlash) {
        this.lock = new Object();
        this.screenFlash = screenFlash;
    }

    public final void completePendingClear() {
        synchronized (this.lock) {
            if (this.flashPending) {
                ScreenFlash screenFlash = this.screenFlash;
                if (screenFlash != null) {
                    screenFlash.clear();
                } else {
                    CameraLog.error("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                CameraLog.warn("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }
            // The flag is reset in every case, including when nothing was pending or the inner
            // flash is null.
            this.flashPending = false;
        }
    }

    // Blocks until the lock is free
    public final void waitForLock() {
        synchronized (this.lock) {
        }
    }

    @Override
    public final void clear() {
        completePendingClear();
    }
}
