/*
 * Caches the first value the wrapped SerializableWrapper returns, so concurrent get calls share
 * one delegate result.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements SerializableWrapper, Serializable {
    public final transient Object lock = new Object();
    public final SerializableWrapper delegate;
    public transient Object value;
    /**
     * Set only after value is written, and volatile, so a reader seeing true also sees the value
     * without locking.
     */
    public transient volatile boolean initialized;

    public MemoizedSupplier(SerializableWrapper wVar) {
        this.delegate = wVar;
    }

    /**
     * The lock is transient and would be null after deserialization, so a fresh instance is built
     * and the value is fetched again.
     */
    private Object readResolve() {
        return new MemoizedSupplier(this.delegate);
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Rechecked under the lock so waiting threads skip the delegate; null results are
                // cached too.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
