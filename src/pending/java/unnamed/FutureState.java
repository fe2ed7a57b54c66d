/*
 * Base future state whose volatile listener set and remaining count are updated through one shared
 * helper chosen when the class loads. A field-updater helper is used if creating the updaters
 * succeeds; otherwise a synchronized helper is used and the failure is logged at SEVERE.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class FutureState extends FutureBase {
    public static final FutureLogger logger = new FutureLogger(FutureState.class);
    public static final CoroutineLauncher atomicHelper;

    public volatile Set listeners;
    public volatile int remainingCount;

    static {
        Throwable th;
        CoroutineLauncher helper;
        try {
            helper = new FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Set.class, ""), AtomicIntegerFieldUpdater.newUpdater(FutureState.class, ""));
            th = null;
        } catch (Throwable th2) {
            th = th2;
            helper = new SynchronizedAtomicHelper();
        }
        atomicHelper = helper;
        if (th != null) {
            logger.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", th);
        }
    }
}
