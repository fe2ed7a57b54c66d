/*
 * Executor wrapper whose executorType picks the dispatch. Type 0 runs tasks on the delegate cast
 * to PrimaryExecutor and hands any RejectedExecutionException to errorHandler, cast to
 * TransformFuture, instead of throwing. Other types forward plainly, so a rejection reaches the
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final byte executorType;
    public final Executor delegate;
    public final Object errorHandler;

    /**
     * Type 0 needs delegate to be a PrimaryExecutor and errorHandler a TransformFuture, or the
     * casts fail.
     */
    public FallbackExecutor(Executor executor, Object obj, byte executorType) {
        this.executorType = executorType;
        this.delegate = executor;
        this.errorHandler = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.executorType;
        Executor executor = this.delegate;
        switch (b) {
            case 0:
                try {
                    ((PrimaryExecutor) executor).execute(runnable);
                    return;
                } catch (RejectedExecutionException e) {
                    ((TransformFuture) this.errorHandler).handleRejection(e);
                    return;
                }
            default:
                executor.execute(runnable);
                return;
        }
    }
}
