/*
 * Defers one capture-lifecycle notification as a Runnable: kind 0 reports a start, 1 a completion
 * and any other value a failure, each passing the stored session handle to the listener.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final byte kind;
    public final CaptureCompletedListener target;
    public final CaptureSessionHandle item;

    public ActionRunnable3(CaptureCompletedListener target, CaptureSessionHandle item, byte kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.onCaptureStarted(item);
                return;
            case 1:
                target.onCaptureCompleted(item);
                return;
            default:
                target.onCaptureFailed(item);
        }
    }
}
