/*
 * Defers a list notification until it runs: it then looks up the current position of the stored
 * handle and reports it to the listener, as a removal when mode is 0 and as a state change for any
 * other mode.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final byte mode;
    public final ItemChangeListener callback;
    public final CaptureSessionHandle future;

    public CallbackRunnable2(final ItemChangeListener callback, final PositionResolver resolver, final CaptureSessionHandle future, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final int removedPosition = PositionResolver.positionOf(this.future);
                callback.onItemRemoved(removedPosition);
                break;
            default:
                final int changedPosition = PositionResolver.positionOf(this.future);
                callback.onStateChanged(changedPosition);
                break;
        }
    }
}
