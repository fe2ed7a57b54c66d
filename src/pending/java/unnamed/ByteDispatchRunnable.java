/*
 * Calls dispatch on its target when run. The type 0 branch and every other type make the same
 * call, so the type byte has no effect on behavior.
 */
package unnamed;

public final class ByteDispatchRunnable implements Runnable {
    public final byte type;
    public final DispatchTarget target;

    public ByteDispatchRunnable(DispatchTarget target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte t = this.type;
        DispatchTarget receiver = this.target;
        switch (t) {
            case 0:
                receiver.dispatch();
                return;
            default:
                receiver.dispatch();
                return;
        }
    }
}
