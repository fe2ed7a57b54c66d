// Stand-in for the NetEase IM SDK (not served by any registry): probe results of the SDK link; no probe reaches a server in process.
package com.netease.nimlib.push.net.lbs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public class c {
    public interface a {
        void onObtainedSupportive(Boolean supportive);
    }

    /** Asks whether host supports the link; without a network the answer is no. */
    public static void d(String host, a callback, Boolean[] results) {
        results[0] = Boolean.FALSE;
        callback.onObtainedSupportive(Boolean.FALSE);
    }

    public static void c(Boolean[] results, CountDownLatch latch, Semaphore semaphore, Boolean result) {
        results[0] = result;
        semaphore.release();
        latch.countDown();
    }

    public static void g(Boolean[] results, CountDownLatch latch, Semaphore semaphore, Boolean result) {
        c(results, latch, semaphore, result);
    }

    public static void e(Boolean[] results, Semaphore semaphore, Boolean result) {
        results[0] = result;
        semaphore.release();
    }

    public static void f(Boolean[] results, CountDownLatch latch, Boolean result) {
        results[0] = result;
        latch.countDown();
    }
}
