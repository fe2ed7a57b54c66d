/*
 * Holds an executor, a lock object, a closed flag and a pending list that starts empty. The
 * constructor rejects a null executor, and the registry argument is not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CallbackDispatcher {

    public boolean closed;
    public final Executor executor;
    public final Object lock = new Object();

    public final ArrayList pending;

    public CallbackDispatcher(Executor executor, CallbackRegistry registry) {
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.pending = new ArrayList();
    }
}
