/*
 * A node of a doubly linked list whose next and prev links are read and written with Unsafe
 * volatile and compare-and-swap operations. A next link equal to AppRestarter.sentinel means the
 * node has no successor. Subclasses decide through isRemoved which nodes are logically gone.
 * unlink bridges the live neighbours around removed nodes and retries when other threads race with
 * it.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final int INITIAL_VALUE;
    public static final long nextOffset;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            INITIAL_VALUE = 0;
            Unsafe us = UnsafeAccess.unsafe;
            // The field offsets are looked up once for every later Unsafe access. Any failure is
            // rethrown unchecked from the static initializer.
            nextOffset = us.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            prevOffset = us.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public LockFreeNode(PointerNode prev) {
        _prev$volatile = prev;
    }

    public abstract boolean isRemoved();
    public final void clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null);
    }
    public final LockFreeNode getNext() {
        Object obj = UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
        // The sentinel is reported to callers as null, so null means "no successor".
        if (obj == AppRestarter.sentinel) {
            return null;
        }
        return (LockFreeNode) obj;
    }

    // Skips removed neighbours and links the nearest live ones to each other, retrying on races.
    public final void unlink() {
        // A node with no successor has nothing to bridge.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LockFreeNode prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(this, prevOffset);
            // Walks back past removed predecessors to the nearest live one, or to null.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(prev, prevOffset);
            }
            LockFreeNode next = getNext();
            next.getClass();
            // Walks forward past removed successors. It stops at the last node even if that node
            // is removed, so next is never null.
            while (next.isRemoved()) {
                LockFreeNode after = next.getNext();
                if (after == null) {
                    break;
                }
                next = after;
            }
            while (true) {
                LockFreeNode oldPrev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset);
                // If next's prev link is already null it stays null, so a cleared link is never
                // restored.
                LockFreeNode newPrev = oldPrev == null ? null : prev;
                do {
                    // Only a successful swap of next.prev goes on to point prev.next at next.
                    if (UnsafeAccess.unsafe.compareAndSwapObject(next, prevOffset, oldPrev, newPrev)) {
                        if (prev != null) {
                            UnsafeAccess.unsafe.putObjectVolatile(prev, nextOffset, next);
                        }
                        // A neighbour removed during the swap may leave a removed node in the
                        // chain, so the whole walk starts again.
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset) == oldPrev);
            }
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
