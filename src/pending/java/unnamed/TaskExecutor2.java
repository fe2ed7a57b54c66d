/*
 * Runs LoadTask work on the configured ExecutorService and tracks each task's Future so it can be
 * cancelled. Main-thread handler messages tagged with the task are removed on cancel too.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TaskExecutor2 extends CornerTreatment {
    public final HashMap futures;
    public final ExecutorService executor;
    public final HashMap callbacks;
    public final HashMap timers;
    public final LoadCache cache;
    public final Handler handler;

    public TaskExecutor2(ImagesPluginConfig config) {
        super();
        this.futures = new HashMap(2);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.executor = (ExecutorService) config.executor;
        this.callbacks = (HashMap) config.callbacks;
        this.timers = (HashMap) config.timers;
        this.cache = (LoadCache) config.cache;
        this.handler = mainHandler;
    }

    @Override
    public final void cancel(LoadTask task) {
        // Removing the future first means a later schedule() for the same task submits fresh work.
        Future future = (Future) this.futures.remove(task);
        if (future != null) {
            // cancel(true) interrupts the worker if the task is already running.
            future.cancel(true);
        }

        this.handler.removeCallbacksAndMessages(task);
    }

    @Override
    public final void schedule(LoadTask task) {
        HashMap running = this.futures;
        Future future = (Future) running.get(task);
        // A task that is already in the map is not submitted again.
        if (future == null) {
            byte runnableKind = (byte) 2;
            DispatchRunnable12 runnable = new DispatchRunnable12(runnableKind, this, task, false);
            Future submitted = this.executor.submit(runnable);
            running.put(task, submitted);
        }
    }
}
