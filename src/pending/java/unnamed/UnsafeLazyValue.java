/*
 * Computes a value on first access by calling the initializer, then caches the result and drops
 * the initializer. There is no locking, so concurrent first reads may each run it.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazyValue implements CompanionKey, Serializable {
    public Action2 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        Object obj = this.value;
        if (obj == OaidHelper.UNINITIALIZED_VALUE) {
            Action2 action2 = this.initializer;
            action2.getClass();
            obj = action2.invoke();
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports the placeholder text without forcing initialization.
        return this.value != OaidHelper.UNINITIALIZED_VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
