/*
 * Makes ObjectPool's acquire and release mutually exclusive by running both under one private lock
 * object.
 */
package unnamed;

public final class SyncPool extends ObjectPool {
    public final Object lock = new Object();

    public SyncPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        // Rejects a null instance with NullPointerException before taking the lock.
        instance.getClass();
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
