/*
 * Cloneable wrapper whose value always starts as CacheStrategies.DEFAULT; equality and hash
 * delegate to that value.
 */
package unnamed;

public final class WrappedValue implements Cloneable {
    public final LifecycleListener value = CacheStrategies.DEFAULT;

    @Override
    public final WrappedValue clone() 
    {
        try {
            // Object.clone makes a shallow copy sharing the same value; the class is Cloneable, so
            // this call does not reach the catch.
            Object clone = super.clone();
            return (WrappedValue) clone;
        } catch (CloneNotSupportedException e) {
            ExceptionUtils.rethrow(e);
            // Reached only if rethrow returns normally.
            return null;
        }
    }

    public final boolean equalsValue(Object obj) {
        if (obj instanceof WrappedValue) {
            LifecycleListener lifecycleListener = this.value;
            return lifecycleListener.equals(((WrappedValue) obj).value);
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WrappedValue) && equalsValue(obj);
    }

    @Override
    public final int hashCode() {
        LifecycleListener lifecycleListener = this.value;
        return lifecycleListener.hashCode();
    }
}
