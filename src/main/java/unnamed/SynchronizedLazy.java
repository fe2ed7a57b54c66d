/*
 * Computes a value from an initializer on first demand and caches it, so every later getValue
 * returns that cached value. getValue does the work under a lock, while toString and isInitialized
 * only check the state and never trigger computation.
 */
package unnamed;

import kotlin.Lazy;

import java.io.Serializable;
import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object cachedValue;
    public Action2 initializer;
    public final Object lock;

    public SynchronizedLazy(Action2 initializer) {
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object value = this.cachedValue;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: one volatile read, with no locking once any thread has stored the value.
        if (value != uninitialized) {
            return value;
        }
        // Double-checked: compute the value once under the lock, then drop the initializer.
        synchronized (this.lock) {
            result = this.cachedValue;
            // Rechecked under the lock because another thread may have finished initializing
            // between the first read and acquiring the lock.
            if (result == uninitialized) {
                Action2 initializer = this.initializer;
                // Throws NullPointerException if no initializer is set. If invoke throws,
                // cachedValue stays unset and the initializer is kept, so a later call retries.
                initializer.getClass();
                result = initializer.invoke();
                this.cachedValue = result;
                // The initializer is released once its value is stored, so anything it captured
                // can be collected.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.cachedValue != UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE;
    }
}
