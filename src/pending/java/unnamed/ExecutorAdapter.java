/*
 * Routes submitted tasks by kind. Kind 0 hands them to AndroidDns.c, kind 1 drops them, and any
 * other kind runs them at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import okhttp3.android.AndroidDns;

public final class ExecutorAdapter implements Executor {
    public final byte kind;

    public ExecutorAdapter(byte kind) {
        this.kind = kind;
    }

    private final void discard(Runnable runnable) {}

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                AndroidDns.c(runnable);
                return;
            case 1:
                // This kind drops the task without running it.
                break;
            default:
                runnable.run();
                break;
        }
    }
}
