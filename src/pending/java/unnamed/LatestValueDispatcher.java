/*
 * Delivers the latest contents of a shared reference to a consumer on an executor, merging bursts
 * of updates into few deliveries. Callers signal a change through scheduleRun with a rising
 * version number. Only one run is queued at a time, and run keeps rereading the reference until
 * the version it last saw is still current. A value equal to the one last delivered is dropped.
 * ErrorWrapper values go to onError instead of onValue.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable
{
    /**
     * Private sentinel that equals no other object, so the first value read is always delivered,
     * even null.
     */
    public static final Object NO_VALUE;
    public final AtomicBoolean active;
    public Object lastValue;
    public int lastVersion;
    public final Executor executor;
    public final ResultCallback consumer;
    public boolean scheduled;
    public final AtomicReference valueRef;
    
    static {
        NO_VALUE = new Object();
    }
    
    public LatestValueDispatcher(final AtomicReference valueRef, final Executor executor, final ResultCallback consumer) {
        this.active = new AtomicBoolean(true);
        this.lastValue = LatestValueDispatcher.NO_VALUE;
        // Starting at -1 lets version 0 be the first accepted version.
        this.lastVersion = -1;
        this.scheduled = false;
        this.valueRef = valueRef;
        this.executor = executor;
        this.consumer = consumer;
    }
    
    public final void scheduleRun(final int lastVersion) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            // Versions that are not greater than the last seen are ignored. For example, after
            // version 5, a call with 5 or 3 does nothing.
            if (lastVersion <= this.lastVersion) {
                return;
            }
            this.lastVersion = lastVersion;
            // When a run is already queued, only the version is raised. That queued run picks up
            // the newer value before it finishes.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            this.executor.execute(this);
        }
        catch (Throwable t) {
            // If the executor throws, the flag is cleared so a later scheduleRun can queue a run
            // again.
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }
    
    @Override
    public final void run() {
        Object value;
        int lastVersion;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }
            value = this.valueRef.get();
            lastVersion = this.lastVersion;
        }
        // Keep delivering until no newer version arrived while the consumer ran
        while (true) {
            // Consecutive equal values are delivered once. The consumer is called outside the
            // lock, so scheduleRun can keep advancing the version meanwhile.
            if (!Objects.equals(this.lastValue, value)) {
                this.lastValue = value;
                if (value instanceof ErrorWrapper) {
                    this.consumer.onError(((ErrorWrapper)value).error);
                }
                else {
                    this.consumer.onValue(value);
                }
            }
            synchronized (this) {
                // Stops when no newer version arrived during delivery or the dispatcher went
                // inactive, and clears the flag under the same lock that scheduleRun checks.
                if (lastVersion == this.lastVersion || !this.active.get()) {
                    this.scheduled = false;
                    return;
                }
                value = this.valueRef.get();
                lastVersion = this.lastVersion;
            }
        }
    }
}
