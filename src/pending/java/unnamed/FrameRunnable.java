/*
 * Runnable that calls one of three EventSink render callbacks chosen by kind: 0 calls
 * onRenderStart, 1 calls onRenderEnd, and any other value calls onFirstFrameRendered.
 */
package unnamed;

public final class FrameRunnable implements Runnable {
    public final byte kind;
    public final EventSink target;

    public FrameRunnable(EventSink target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.onRenderStart();
                break;
            case 1:
                target.onRenderEnd();
                break;
            default:
                target.onFirstFrameRendered();
        }
    }
}
