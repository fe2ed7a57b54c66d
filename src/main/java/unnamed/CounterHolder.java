/*
 * Holds one shared static AtomicLong counter that starts at 42.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class CounterHolder {
    public static final AtomicLong counter = new AtomicLong(42);
}
