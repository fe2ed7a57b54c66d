/*
 * ThreadFactory that maps a stored priority value onto a Java thread priority through
 * ThreadPriorities.thresholds. It wraps each runnable in a BindingRunnable that carries the raw
 * value and lets the delegate create the thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PrioritizedThreadFactory implements ThreadFactory {
    public final BaseThreadFactory delegate;
    public final int priority;

    public PrioritizedThreadFactory(int i, BaseThreadFactory baseThreadFactory) {
        this.priority = i;
        this.delegate = baseThreadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.priority;
        int i2 = 0;
        // Thread priority is one past the index of the first threshold reached, 10 if none
        while (true) {
            // Reads at most the first 10 thresholds, so the result stays between 1 and 10, the
            // range setPriority accepts.
            if (i2 >= 10) {
                i2 = 10;
                break;
            } else if (i >= ThreadPriorities.thresholds[i2]) {
                i2++;
                break;
            } else {
                i2++;
            }
        }
        BindingRunnable bindingRunnable = new BindingRunnable(this.priority, runnable, (byte) 0);
        Thread thread = this.delegate.newThread(bindingRunnable);
        thread.setPriority(i2);
        return thread;
    }
}
