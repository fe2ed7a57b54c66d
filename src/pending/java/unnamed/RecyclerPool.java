/*
 * Keeps released PoolItem objects in a deque for reuse.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclerPool {
    public final ArrayDeque pool;

    /**
     * Flag 1 uses the default deque capacity and any other value starts at capacity 0. Both deques
     * grow as items are offered.
     */
    public RecyclerPool(byte b) {
        switch (b) {
            case 1:
                this.pool = new ArrayDeque();
                break;
            default:
                ArrayDeque arrayDeque = new ArrayDeque(0);
                this.pool = arrayDeque;
                break;
        }
    }

    /**
     * Clears data and extra before queuing, so pooled items keep no references. The method is
     * synchronized because ArrayDeque has no locking of its own.
     */
    public synchronized void recycle(PoolItem item) {
        item.data = null;
        item.extra = null;
        this.pool.offer(item);
    }
}
