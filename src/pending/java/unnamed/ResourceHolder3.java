/*
 * Holds six provider and store references. Closing it closes only the EventStore that clientSource
 * supplies, leaving every other field untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder3 implements Closeable {
    public Provider2 trackers;
    public TaskAdapter store;
    public Provider2 tokens;
    public MultiTypeHandler5 configs;
    public Provider2 clientSource;
    public Provider2 idSource;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((EventStore) this.clientSource.get()).close();
    }
}
