/*
 * Lock-free list segment that packs two counters into one volatile int: the upper 16 bits count
 * pointers, and the lower bits hold a count that addPointer raises. The segment counts as removed
 * once the whole int equals getLimit and a successor exists; the field updater and Unsafe both act
 * on this one field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class Segment extends LockFreeNode implements SegmentMarker {
    public final long address;
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedAndPointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(Segment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Segment(long address, Segment prev, int pointers) {
        super(prev);
        this.address = address;
        // The initial pointer count is shifted into the upper 16 bits, so 2 pointers start the
        // field at 131072 with a low part of 0.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getLimit() && getNext() != null;
    }

    public final void addPointer() {
        // Adds 1 to the low part, and reaching the limit exactly unlinks the segment at once; with
        // limit 5 and no pointers, going from 4 to 5 unlinks.
        int pointers = pointersUpdater.incrementAndGet(this);
        if (pointers == getLimit())
            unlink();
    }

    public final boolean releasePointer() {
        // Removes one pointer unit; with limit 5, one pointer and a low part of 5, the field drops
        // from 65541 to 5 and the method returns true only if a successor exists.
        int pointers = pointersUpdater.addAndGet(this, -Segment.POINTER_INCREMENT);
        return pointers == getLimit() && getNext() != null;
    }

    public final boolean tryAddPointer() {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = cleanedAndPointersOffset;
        while (true) {
            // Retries the CAS until it succeeds, but gives up once the segment counts as removed,
            // so no pointer is added to a removed segment.
            int value = unsafe.getIntVolatile(this, offset);
            int limit = getLimit();
            boolean alreadyCleaned = value == limit && getNext() != null;
            if (alreadyCleaned)
                return false;
            int pointers = value + Segment.POINTER_INCREMENT;
            if (unsafe.compareAndSwapInt(this, offset, value, pointers)) {
                return true;
            }
        }
    }

    public abstract void handleEvent(int event, CoroutineContext observer);

    public abstract int getLimit();

    // Rethrows the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final int POINTER_INCREMENT = 1 << 16; // one unit of the pointer counter kept in the upper 16 bits

}
