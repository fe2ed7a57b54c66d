// Stand-in for the face SDK's worker pool (not served): its tasks run one after another on one background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static void submit(Runnable task) {
        WORKER.submit(task);
    }
}
