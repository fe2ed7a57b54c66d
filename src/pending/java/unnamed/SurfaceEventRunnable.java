/*
 * Runnable that wraps the captured surface in a SurfaceEvent and hands it to the consumer. Kind 0
 * sends event code 2, kind 1 sends code 3, and any other kind sends code 4. The surface is passed
 * on exactly as it was captured, with no check.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final Consumer2 consumer;
    public final Surface surface;
    public final byte kind;

    public SurfaceEventRunnable(Consumer2 consumer, Surface surface, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                consumer.accept(new SurfaceEvent(2, surface));
                break;
            case 1:
                consumer.accept(new SurfaceEvent(3, surface));
                break;
            default:
                consumer.accept(new SurfaceEvent(4, surface));
        }
    }
}
