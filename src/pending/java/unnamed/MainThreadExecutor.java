/*
 * Executor that runs tasks by posting them to an Android Handler. The no-argument constructor
 * targets the main looper and ignores failed posts. The Handler constructor checks for null tasks
 * and reports posts that fail.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.mode = (byte) 1;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 comes only from the no-argument constructor and mode 1 only from the Handler
        // constructor.
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                // Throws NullPointerException for a null runnable before anything is posted.
                runnable.getClass();
                // Handler.post returns false when the looper is quitting; in that case the handler
                // is passed to VariantHandler.throwShuttingDown.
                if (!this.handler.post(runnable)) {
                    VariantHandler.throwShuttingDown(this.handler);
                    return;
                }
                return;
        }
    }

    /**
     * The Handler is bound to the main looper, so every task runs on the main thread.
     */
    public MainThreadExecutor() {
        this.mode = (byte) 0;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
