/*
 * A FutureWrapper exposed as a ScheduledFuture that always reports zero delay and compares as
 * smaller than any other Delayed.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFuture extends FutureWrapper implements ScheduledFuture {
    @Override
    public final int compareTo(Object obj) {
        // A non-Delayed argument throws ClassCastException here.
        Delayed other = (Delayed) obj;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0;
    }

    public DelayedFuture(Object obj, byte b) {
        super(obj, b);
    }
}
