/*
 * Builds a scope for work run on a given executor. It wraps the executor in a SerialTaskRunner,
 * creates a FrameHandler holding a reference back to this object, and wraps that handler in a new
 * ExecutorDispatcher2. The scope is then made by ScopeUtils.createScope from the source's context
 * combined with a new job and that dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadScope {
    public final Executor executor;
    public final ScopeHolder scope;
    public final ScopeHolder source;
    public final ThreadLocal threadLocal;
    public final SerialTaskRunner serialExecutor;
    public final FrameHandler flowCallback;

    public MainThreadScope(ScopeHolder source, Executor executor, ExecutorDispatcher2 dispatcher) {
        // Fails at once with a NullPointerException on a null executor, before any field is
        // assigned.
        executor.getClass();
        this.source = source;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
        this.serialExecutor = new SerialTaskRunner(executor);
        this.threadLocal = new ThreadLocal();
        // Receives this before construction finishes, and must exist before the dispatcher that
        // wraps it is built.
        this.flowCallback = new FrameHandler(this, (byte) 1);
        ExecutorDispatcher2 configuredDispatcher =
                new ExecutorDispatcher2(flowCallback);
        this.scope =
                ScopeUtils.createScope(
                        source.context
                                .plus(ScopeUtils.newJob())
                                .plus(configuredDispatcher));
    }
}
