/*
 * List node that holds an owning thread. The no-argument constructor registers each new node with
 * ThreadRegistry.registry under the current thread.
 */
package unnamed;

public final class ThreadOwner {
    // Sentinel instance; does not register any thread
    public static final ThreadOwner DUMMY = new ThreadOwner(0);
    public volatile ThreadOwner next;
    public volatile Thread owner;

    public ThreadOwner() {
        ThreadRegistry.registry.register(this, Thread.currentThread());
    }

    public ThreadOwner(int unused) {
    }
}
