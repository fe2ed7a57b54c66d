/*
 * A single shared coroutine dispatcher that reports itself as "Dispatchers.IO" and passes every
 * runnable on to MainDispatcher2.Y.X. The two dispatch overrides differ only in the last flag they
 * pass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher2 extends sy0 {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final void M(CoroutineContext chatScope, Runnable runnable) {
        MainDispatcher2.Y.X.f(runnable, true, true);
    }

    @Override
    public final void z(CoroutineContext chatScope, Runnable runnable) {
        MainDispatcher2.Y.X.f(runnable, true, false);
    }

    @Override
    public final sy0 Y(int parallelism) {
        SoundHolder.f(parallelism);
        // Requests at or above p85.d reuse this same instance, and smaller parallelism goes to the
        // superclass.
        if (parallelism >= p85.d) {
            return this;
        }
        return super.Y(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
