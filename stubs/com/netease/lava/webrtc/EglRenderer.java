// Stand-in for the NERTC SDK (not served by any registry): GL renderer; draws nothing.
package com.netease.lava.webrtc;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * The static methods are the bodies of its render-thread tasks: queued work runs and waiters are
 * released.
 */
public class EglRenderer {

    public interface FrameListener {
    }

    public static void a(EglRenderer renderer, Runnable task) {
        task.run();
    }

    public static void c(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
    }

    public static void e(EglRenderer renderer, Looper looper) {
    }

    public static void f(EglRenderer renderer, CountDownLatch latch) {
        latch.countDown();
    }

    public static void g(EglRenderer renderer) {
    }

    public static void h(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }
}
