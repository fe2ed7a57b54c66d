/*
 * Holds the processor count, read once when the class loads, and one shared OpenIdTask built with
 * kind 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ThreadPools {
    public static final OpenIdTask executor;
    public static final int processorCount;

    static {
        processorCount = Runtime.getRuntime().availableProcessors();
        new AtomicBoolean(false);
        executor = new OpenIdTask((byte) 0);
    }
}
