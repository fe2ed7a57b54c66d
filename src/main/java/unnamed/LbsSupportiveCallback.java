/*
 * Adapts a library callback that reports a Boolean support result. The mode byte picks which of
 * two static routines receives that Boolean, together with a results array, a countdown latch and
 * a semaphore. Those three objects are supplied by whoever creates the callback, so the result and
 * any signalling land in the caller's own objects.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class LbsSupportiveCallback implements com.netease.nimlib.push.net.lbs.c.a {
    public final Boolean[] results;
    public final CountDownLatch latch;
    public final Semaphore semaphore;
    public final byte mode;

    public LbsSupportiveCallback(Boolean[] latencyResult, CountDownLatch countDownLatch, Semaphore semaphore, byte mode) {
        this.mode = mode;
        this.results = latencyResult;
        this.latch = countDownLatch;
        this.semaphore = semaphore;
    }

    @Override
    public final void onObtainedSupportive(Boolean result) {
        // Mode 0 goes to c, and any other mode goes to g; both receive the same three shared
        // objects.
        switch (mode) {
            case 0:
                com.netease.nimlib.push.net.lbs.c.c(results, latch, semaphore, result);
                return;
            default:
                com.netease.nimlib.push.net.lbs.c.g(results, latch, semaphore, result);
                return;
        }
    }
}
