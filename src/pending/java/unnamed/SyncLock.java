/*
 * Null-checks its three arguments without keeping any of them, and holds only a fresh Object for
 * use as a lock.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlinx.coroutines.CoroutineScope;

public final class SyncLock {
    public final Object lock;

    public SyncLock(StateCollector stateCollector, StateSource stateSource, CoroutineScope coroutineScope2) {
        stateCollector.getClass();
        stateSource.getClass();
        coroutineScope2.getClass();
        this.lock = new Object();
        new LinkedHashSet();
    }
}
