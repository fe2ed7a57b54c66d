/*
 * Runs one of CallKitBridge's handlers on a shared session holder and latch. The mode byte fixed
 * at construction chooses the handler, so one Runnable type serves several dispatch paths that
 * each get the same two arguments.
 */
package unnamed;

import com.netease.yunxin.nertc.ui.hybird.CallKitBridge;

import java.util.concurrent.CountDownLatch;

public final class CallKitDispatchRunnable implements Runnable {
    public final byte mode;
    public final ValueHolder2 session;
    public final CountDownLatch latch;

    public CallKitDispatchRunnable(ValueHolder2 valueHolder2, CountDownLatch countDownLatch, byte b) {
        this.mode = b;
        this.session = valueHolder2;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        CountDownLatch countDownLatch = this.latch;
        ValueHolder2 valueHolder2 = this.session;
        // Mode 0 runs e and mode 1 runs d; every other value takes the default branch.
        switch (b) {
            case 0:
                CallKitBridge.e(valueHolder2, countDownLatch);
                return;
            case 1:
                CallKitBridge.d(valueHolder2, countDownLatch);
                return;
            default:
                ((CallKitBridge.Companion) null).a(valueHolder2, countDownLatch);
                return;
        }
    }
}
