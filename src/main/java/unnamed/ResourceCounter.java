/*
 * Keeps one shared AtomicInteger. Because the counter is static, closing the singleton or any
 * other instance resets it to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceCounter implements AutoCloseable {
    public static final ResourceCounter INSTANCE = new ResourceCounter();
    public static final AtomicInteger counter = new AtomicInteger(0);

    @Override
    public final void close() {
        counter.set(0);
    }

}
