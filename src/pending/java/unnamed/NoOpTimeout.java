/*
 * An IoTimeout that never expires: the deadline and timeout setters return this without storing
 * anything, and throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        // getClass throws NullPointerException on a null unit; the duration itself is ignored.
        timeUnit.getClass();
        return this;
    }
}
